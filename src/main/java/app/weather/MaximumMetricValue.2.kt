package app.weather

import gi.b_2

/**
 * Prints as "Metric(...)", so log lines look identical to a MetricMeasurement with equal values.
 */
data class MaximumMetricValue(
    @b_2("Unit") val unit: String,
    @b_2("UnitType") val unitType: Int,
    @b_2("Value") val value: Double
) {
    // Printed under the short type name.
    override fun toString(): String = "Metric(unit=$unit, unitType=$unitType, value=$value)"
}
