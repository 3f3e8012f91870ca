package app.weather

import com.google.gson.annotations.SerializedName
/**
 * Prints as "Metric(...)", so log lines look identical to a MetricMeasurement with equal values.
 */
data class MaximumMetricValue(
    @SerializedName("Unit") val unit: String,
    @SerializedName("UnitType") val unitType: Int,
    @SerializedName("Value") val value: Double
) {
    // Printed under the short type name.
    override fun toString(): String = "Metric(unit=$unit, unitType=$unitType, value=$value)"
}
