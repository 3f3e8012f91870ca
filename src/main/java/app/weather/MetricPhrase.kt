/*
 * Gson reads a phrased measurement: the phrase, unit, integer unit type and Double value.
 */
package app.weather

import com.google.gson.annotations.SerializedName
/**
 * RealFeelTemperature uses this type for its Metric half.
 */
data class MetricPhrase(
    @SerializedName("Phrase") val phrase: String,
    @SerializedName("Unit") val unit: String,
    @SerializedName("UnitType") val unitType: Int,
    @SerializedName("Value") val value: Double
) {
    // Printed under the shared name "Metric"
    override fun toString(): String =
        "Metric(phrase=$phrase, unit=$unit, unitType=$unitType, value=$value)"
}
