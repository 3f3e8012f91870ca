package app.weather

import gi.b_2

/**
 * Prints as Elevation(imperial=Imperial(...), metric=Metric(...)), hiding the inner class names.
 */
data class Elevation(
    @b_2("Imperial") val imperial: ElevationImperial,
    @b_2("Metric") val metric: ElevationMetric
)
