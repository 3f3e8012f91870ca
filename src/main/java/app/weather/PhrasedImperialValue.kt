package app.weather

import gi.b_2

/**
 * Same fields as ImperialMeasurement plus phrase, and the same "Imperial(...)" print prefix.
 */
data class PhrasedImperialValue(
    @b_2("Phrase") val phrase: String,
    @b_2("Unit") val unit: String,
    @b_2("UnitType") val unitType: Int,
    @b_2("Value") val value: Double
) {
    // Printed under the short type name.
    override fun toString(): String = "Imperial(phrase=$phrase, unit=$unit, unitType=$unitType, value=$value)"
}
