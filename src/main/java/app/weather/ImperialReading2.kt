package app.weather

import gi.b_2

data class ImperialReading2(

    @b_2("Unit")
    val unit: String,

    @b_2("UnitType")
    val unitType: Int,

    @b_2("Value")
    val value: Double
) {
    /**
     * Prints the same text as ImperialValue3 for equal fields, though equals() is false across the
     * classes.
     */
    override fun toString(): String = "Imperial(unit=$unit, unitType=$unitType, value=$value)"
}
