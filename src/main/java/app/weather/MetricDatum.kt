package app.weather

import gi.b_2

data class MetricDatum(

    @b_2("Unit")
    val unit: String,

    @b_2("UnitType")
    val unitType: Int,

    @b_2("Value")
    val value: Double
) {
    /**
     * The "Metric" label is shared, so logs can't identify this class by name.
     */
    override fun toString(): String = "Metric(unit=$unit, unitType=$unitType, value=$value)"
}
