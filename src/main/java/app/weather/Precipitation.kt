package app.weather

/**
 * Mixes ImperialDatum with MetricReading2, and copy() can replace either side on its own.
 */
data class Precipitation(
    @field:gi.b_2("Imperial")
    val imperial: ImperialDatum,

    @field:gi.b_2("Metric")
    val metric: MetricReading2
)
