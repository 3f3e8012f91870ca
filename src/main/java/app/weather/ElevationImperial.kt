package app.weather

import gi.b_2

/**
 * Prints exactly like MinimumImperial with equal values, yet the two never compare equal.
 */
data class ElevationImperial(
    @b_2("Unit") val unit: String,
    @b_2("UnitType") val unitType: Int,
    @b_2("Value") val value: Double
) {
    // Printed under the shared name "Imperial"
    override fun toString(): String = "Imperial(unit=$unit, unitType=$unitType, value=$value)"
}
