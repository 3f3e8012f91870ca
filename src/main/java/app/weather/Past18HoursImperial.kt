package app.weather

import gi.b_2

/**
 * Its toString drops the Past18Hours prefix, so logs don't show which imperial type this is.
 */
data class Past18HoursImperial(
    @b_2("Unit") val unit: String,
    @b_2("UnitType") val unitType: Int,
    @b_2("Value") val value: Double
) {
    // Printed under the shared name "Imperial"
    override fun toString(): String = "Imperial(unit=$unit, unitType=$unitType, value=$value)"
}
