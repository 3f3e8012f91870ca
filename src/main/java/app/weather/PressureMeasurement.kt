package app.weather

import gi.b_2

/**
 * Holds both unit systems side by side; prints under "Pressure" rather than the class name.
 */
data class PressureMeasurement(
    @b_2("Imperial") val imperial: PressureImperialValue,
    @b_2("Metric") val metric: PressureMetricValue
) {
    // Printed under the short type name.
    override fun toString(): String = "Pressure(imperial=$imperial, metric=$metric)"
}
