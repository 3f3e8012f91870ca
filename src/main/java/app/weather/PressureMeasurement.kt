/*
 * Pairs an imperial pressure value with a metric pressure value, read by Gson from the Imperial
 * and Metric keys.
 */
package app.weather

import com.google.gson.annotations.SerializedName
/**
 * It prints as Pressure(...), embedding whatever the two value types print.
 */
data class PressureMeasurement(
    @SerializedName("Imperial") val imperial: PressureImperialValue,
    @SerializedName("Metric") val metric: PressureMetricValue
) {
    // Printed under the short type name.
    override fun toString(): String = "Pressure(imperial=$imperial, metric=$metric)"
}
