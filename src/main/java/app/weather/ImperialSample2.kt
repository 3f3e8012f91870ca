package app.weather

import gi.b_2

data class ImperialSample2(

    @b_2("Unit")
    val unit: String,

    @b_2("UnitType")
    val unitType: Int,

    @b_2("Value")
    val value: Double
) {
    /**
     * Prints the label "Imperial" instead of the class name, with value in Double form, e.g. 5.0.
     */
    override fun toString(): String = "Imperial(unit=$unit, unitType=$unitType, value=$value)"
}
