/*
 * Holds a pressure tendency code with its localized text, parsed by Gson.
 */
package app.weather

import com.google.gson.annotations.SerializedName
/**
 * Unlike the measurement types, it keeps the default data-class toString.
 */
data class PressureTendency(
    @SerializedName("Code") val code: String,
    @SerializedName("LocalizedText") val localizedText: String
)
