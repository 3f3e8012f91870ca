package app.weather

import gi.b_2

/**
 * With equal values it prints like MinimumMetric, but equals still checks the class.
 */
data class ElevationMetric(
    @b_2("Unit") val unit: String,
    @b_2("UnitType") val unitType: Int,
    @b_2("Value") val value: Double
) {
    // Printed under the shared name "Metric"
    override fun toString(): String = "Metric(unit=$unit, unitType=$unitType, value=$value)"
}
