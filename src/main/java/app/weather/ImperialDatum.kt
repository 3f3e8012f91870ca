package app.weather

import gi.b_2

data class ImperialDatum(

    @b_2("Unit")
    val unit: String,

    @b_2("UnitType")
    val unitType: Int,

    @b_2("Value")
    val value: Double
) {
    /**
     * Output matches the other imperial classes field for field; only the type differs.
     */
    override fun toString(): String = "Imperial(unit=$unit, unitType=$unitType, value=$value)"
}
