/*
 * Gson maps the Unit, UnitType and Value keys of one reading here.
 */
package app.weather

import com.google.gson.annotations.SerializedName
/**
 * The field layout matches MinimumImperial exactly.
 */
data class MinimumMetric(
    @SerializedName("Unit") val unit: String,
    @SerializedName("UnitType") val unitType: Int,
    @SerializedName("Value") val value: Double
) {
    // Printed under the shared name "Metric"
    override fun toString(): String = "Metric(unit=$unit, unitType=$unitType, value=$value)"
}
