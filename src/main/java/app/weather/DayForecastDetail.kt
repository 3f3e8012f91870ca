/*
 * Holds one day or night forecast summary mapped from JSON by Gson, where each property is
 * nullable and defaults to null.
 */
package app.weather

import com.google.gson.annotations.SerializedName

/**
 * 单日（白天或夜间）的天气概况。
 * @param hasPrecipitation 是否有降水。
 * @param iconPhrase 天气图标对应的描述文本。
 * @param icon 天气图标编号。
 * @param precipitationType 降水类型。
 * @param precipitationIntensity 降水强度。
 */
data class DayForecastDetail(
    @SerializedName("HasPrecipitation") val hasPrecipitation: Boolean? = null,
    @SerializedName("IconPhrase") val iconPhrase: String? = null,
    @SerializedName("Icon") val icon: Int? = null,
    @SerializedName("PrecipitationType") val precipitationType: String? = null,
    @SerializedName("PrecipitationIntensity") val precipitationIntensity: String? = null
) {
    /**
     * Labels the output "Day" rather than the class name and lists all five fields in declaration
     * order, so an empty instance prints "Day(hasPrecipitation=null, iconPhrase=null, ...)".
     */
    override fun toString(): String =
        "Day(hasPrecipitation=$hasPrecipitation, iconPhrase=$iconPhrase, icon=$icon, " +
            "precipitationType=$precipitationType, precipitationIntensity=$precipitationIntensity)"
}
