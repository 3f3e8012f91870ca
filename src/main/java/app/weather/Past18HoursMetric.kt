package app.weather

import gi.b_2

/**
 * Printed as "Metric(...)", so the Past18Hours prefix never appears in output.
 */
data class Past18HoursMetric(
    @b_2("Unit") val unit: String,
    @b_2("UnitType") val unitType: Int,
    @b_2("Value") val value: Double
) {
    // Printed under the shared name "Metric"
    override fun toString(): String = "Metric(unit=$unit, unitType=$unitType, value=$value)"
}
