package app.weather

import gi.b_2

/**
 * The metric side is MetricPhrase, so it carries a phrase string alongside the value.
 */
data class RealFeelTemperature(
    @b_2("Imperial") val imperial: PhrasedImperialValue,
    @b_2("Metric") val metric: MetricPhrase
)
