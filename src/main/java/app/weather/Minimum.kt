package app.weather

import gi.b_2

/**
 * Pairs imperial and metric readings, and Kotlin allows neither to be null.
 */
data class Minimum(
    @b_2("Imperial") val imperial: MinimumImperial,
    @b_2("Metric") val metric: MinimumMetric
)
