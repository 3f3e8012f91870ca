/*
 * Gson reads one reading's unit text, integer unit type and Double value here.
 */
package app.weather

import com.google.gson.annotations.SerializedName
/**
 * It has the same fields as Past18HoursImperial.
 */
data class Past18HoursMetric(
    @SerializedName("Unit") val unit: String,
    @SerializedName("UnitType") val unitType: Int,
    @SerializedName("Value") val value: Double
) {
    // Printed under the shared name "Metric"
    override fun toString(): String = "Metric(unit=$unit, unitType=$unitType, value=$value)"
}
