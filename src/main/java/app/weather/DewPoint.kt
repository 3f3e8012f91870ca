package app.weather

import gi.b_2

/**
 * Both unit systems are required, and the default toString shows "DewPoint(...)".
 */
data class DewPoint(

    @b_2("Imperial")
    val imperial: ImperialValue2,

    @b_2("Metric")
    val metric: MetricValue3
)
