package app.weather

import gi.b_2

/**
 * Prints as "Imperial(...)", the same prefix PhrasedImperialValue uses; equality still compares
 * all fields.
 */
data class ImperialMeasurement(
    @b_2("Unit") val unit: String,
    @b_2("UnitType") val unitType: Int,
    @b_2("Value") val value: Double
) {
    // Printed under the short type name.
    override fun toString(): String = "Imperial(unit=$unit, unitType=$unitType, value=$value)"
}
