/*
 * Holds a country's ID with its English and localized names, parsed from JSON by Gson.
 */
package app.weather

import com.google.gson.annotations.SerializedName
/**
 * Like the area record, its three annotation keys must match the JSON exactly.
 */
data class Country(
    @SerializedName("EnglishName") val englishName: String,
    @SerializedName("ID") val iD: String,
    @SerializedName("LocalizedName") val localizedName: String
)
