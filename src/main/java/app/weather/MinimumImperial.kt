package app.weather

import gi.b_2

/**
 * Same fields as ElevationImperial and Past18HoursImperial, but data-class equality also requires
 * the same class.
 */
data class MinimumImperial(
    @b_2("Unit") val unit: String,
    @b_2("UnitType") val unitType: Int,
    @b_2("Value") val value: Double
) {
    // Printed under the shared name "Imperial"
    override fun toString(): String = "Imperial(unit=$unit, unitType=$unitType, value=$value)"
}
