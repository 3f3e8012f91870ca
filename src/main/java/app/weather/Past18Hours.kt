package app.weather

import gi.b_2

/**
 * Both readings are non-null, and each side uses its own Past18Hours-specific type.
 */
data class Past18Hours(
    @b_2("Imperial") val imperial: Past18HoursImperial,
    @b_2("Metric") val metric: Past18HoursMetric
)
