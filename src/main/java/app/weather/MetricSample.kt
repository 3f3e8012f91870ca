package app.weather

import gi.b_2

data class MetricSample(

    @b_2("Unit")
    val unit: String,

    @b_2("UnitType")
    val unitType: Int,

    @b_2("Value")
    val value: Double
) {
    /**
     * Prints "Metric" rather than "MetricSample", and Maximum3 nests this text in its own.
     */
    override fun toString(): String = "Metric(unit=$unit, unitType=$unitType, value=$value)"
}
