package app.weather

import gi.b_2

/**
 * Imperial and metric values are stored separately; neither is derived from the other.
 */
data class MaximumMeasurements(
    @b_2("Imperial") val imperial: MaximumImperialValue,
    @b_2("Metric") val metric: MaximumMetricValue
) {
    // Printed under the short type name.
    override fun toString(): String = "Maximum(imperial=$imperial, metric=$metric)"
}
