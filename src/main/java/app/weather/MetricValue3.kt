package app.weather

import gi.b_2

data class MetricValue3(

    @b_2("Unit")
    val unit: String,

    @b_2("UnitType")
    val unitType: Int,

    @b_2("Value")
    val value: Double
) {
    /**
     * Shares the "Metric" label with other metric classes, so printed output can't tell them
     * apart.
     */
    override fun toString(): String = "Metric(unit=$unit, unitType=$unitType, value=$value)"
}
