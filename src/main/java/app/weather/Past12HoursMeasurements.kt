package app.weather

import gi.b_2

/**
 * Reuses ImperialMeasurement and MetricMeasurement, so the nested parts print as "Imperial" and
 * "Metric".
 */
data class Past12HoursMeasurements(
    @b_2("Imperial") val imperial: ImperialMeasurement,
    @b_2("Metric") val metric: MetricMeasurement
) {
    // Printed under the short type name.
    override fun toString(): String = "Past12Hours(imperial=$imperial, metric=$metric)"
}
