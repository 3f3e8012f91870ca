/*
 * Holds the night part of a forecast as read by Gson, with each field nullable and null by
 * default.
 */
package app.weather

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin gives the class a no-argument constructor that Gson can
 * call, and a key missing from the JSON leaves its field null.
 */
data class NightForecast(
    @SerializedName("HasPrecipitation")
    val hasPrecipitation: Boolean? = null,
    @SerializedName("IconPhrase")
    val iconPhrase: String? = null,
    @SerializedName("Icon")
    val icon: Int? = null,
    @SerializedName("PrecipitationType")
    val precipitationType: String? = null,
    @SerializedName("PrecipitationIntensity")
    val precipitationIntensity: String? = null
) {
    // Printed under the model's short name
    override fun toString(): String =
        "Night(hasPrecipitation=$hasPrecipitation, iconPhrase=$iconPhrase, icon=$icon, " +
            "precipitationType=$precipitationType, precipitationIntensity=$precipitationIntensity)"
}
