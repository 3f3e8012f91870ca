package app.weather

import gi.b_2

data class MetricReading(

    @b_2("Unit")
    val unit: String,

    @b_2("UnitType")
    val unitType: Int,

    @b_2("Value")
    val value: Double
) {
    /**
     * Prints the same text as MetricValue3 for equal fields, yet equals() is false between the two
     * classes.
     */
    override fun toString(): String = "Metric(unit=$unit, unitType=$unitType, value=$value)"
}
