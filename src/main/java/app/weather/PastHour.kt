package app.weather

import gi.b_2

/**
 * Both parts must be non-null, and the default data-class toString names "PastHour".
 */
data class PastHour(

    @b_2("Imperial")
    val imperial: ImperialMeasure3,

    @b_2("Metric")
    val metric: MetricReading
)
