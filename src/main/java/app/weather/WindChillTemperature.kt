package app.weather

/**
 * Equality and hashCode compare both the imperial and the metric reading.
 */
data class WindChillTemperature(
    @field:gi.b_2("Imperial")
    val imperial: ImperialReading2,

    @field:gi.b_2("Metric")
    val metric: MetricDatum
)
