/*
 * Pairs an imperial maximum value with a metric maximum value, read by Gson from the Imperial and
 * Metric keys.
 */
package app.weather

import com.google.gson.annotations.SerializedName
/**
 * Its printed form nests each half's own toString inside Maximum(...).
 */
data class MaximumMeasurements(
    @SerializedName("Imperial") val imperial: MaximumImperialValue,
    @SerializedName("Metric") val metric: MaximumMetricValue
) {
    // Printed under the short type name.
    override fun toString(): String = "Maximum(imperial=$imperial, metric=$metric)"
}
