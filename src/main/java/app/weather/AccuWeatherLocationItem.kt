package app.weather

import com.google.gson.annotations.SerializedName

/**
 * A location found by the weather provider: its key names it in the weather calls.
 */
data class AccuWeatherLocationItem(
    @SerializedName("Key") val key: String,
    @SerializedName("EnglishName") val englishName: String,
    @SerializedName("ParentCity") val parentCity: ParentCity?
)

/** The city a found location lies in. */
data class ParentCity(
    @SerializedName("Key") val key: String?,
    @SerializedName("LocalizedName") val localizedName: String?
)
