package app.weather

import gi.b_2

/**
 * Shares its printed form with MaximumMetricValue, yet the two types never compare equal.
 */
data class MetricMeasurement(
    @b_2("Unit") val unit: String,
    @b_2("UnitType") val unitType: Int,
    @b_2("Value") val value: Double
) {
    // Printed under the short type name.
    override fun toString(): String = "Metric(unit=$unit, unitType=$unitType, value=$value)"
}
