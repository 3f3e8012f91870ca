/*
 * Holds a metric speed reading that Gson maps from the JSON keys Unit, UnitType and Value, and
 * prints it as "Metric(...)".
 */
package app.weather

import com.google.gson.annotations.SerializedName

data class MetricSpeed(
    @SerializedName("Unit")
    val unit: String,
    @SerializedName("UnitType")
    val unitType: Int,
    @SerializedName("Value")
    val value: Double
) {
    // Printed under the model's short name
    override fun toString(): String = "Metric(unit=$unit, unitType=$unitType, value=$value)"
}
