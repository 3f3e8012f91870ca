package app.weather

import gi.b_2

data class ImperialValue3(

    @b_2("Unit")
    val unit: String,

    @b_2("UnitType")
    val unitType: Int,

    @b_2("Value")
    val value: Double
) {
    /**
     * Labelled "Imperial" like the other imperial classes rather than by its class name.
     */
    override fun toString(): String = "Imperial(unit=$unit, unitType=$unitType, value=$value)"
}
