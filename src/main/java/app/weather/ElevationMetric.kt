/*
 * Gson fills one measurement with a unit label, an integer unit type and a Double value.
 */
package app.weather

import com.google.gson.annotations.SerializedName
/**
 * Equals and hashCode still compare all three fields.
 */
data class ElevationMetric(
    @SerializedName("Unit") val unit: String,
    @SerializedName("UnitType") val unitType: Int,
    @SerializedName("Value") val value: Double
) {
    // Printed under the shared name "Metric"
    override fun toString(): String = "Metric(unit=$unit, unitType=$unitType, value=$value)"
}
