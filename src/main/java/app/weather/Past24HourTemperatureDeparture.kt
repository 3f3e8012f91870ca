package app.weather

/**
 * Neither field is nullable, and equality compares the imperial and metric parts together.
 */
data class Past24HourTemperatureDeparture(
    @field:gi.b_2("Imperial")
    val imperial: ImperialSample2,

    @field:gi.b_2("Metric")
    val metric: MetricUnitValue
)
