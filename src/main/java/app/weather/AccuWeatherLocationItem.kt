package app.weather

import com.google.gson.annotations.SerializedName

/** A place from the weather provider's location search: its key, names and parent city. */
data class AccuWeatherLocationItem(
    @SerializedName("Key") val key: String = "",
    @SerializedName("LocalizedName") val localizedName: String? = null,
    @SerializedName("EnglishName") val englishName: String? = null,
    @SerializedName("ParentCity") val parentCity: ParentCity? = null
) {
    /** The city a place belongs to. */
    data class ParentCity(
        @SerializedName("Key") val key: String? = null,
        @SerializedName("LocalizedName") val localizedName: String? = null,
        @SerializedName("EnglishName") val englishName: String? = null
    )
}
