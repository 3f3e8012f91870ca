/*
 * Pairs an imperial speed with a MetricSpeed, which Gson reads from the JSON keys Imperial and
 * Metric.
 */
package app.weather

import com.google.gson.annotations.SerializedName

data class SpeedPair(
    @SerializedName("Imperial")
    val imperial: ImperialMeasureFour,
    @SerializedName("Metric")
    val metric: MetricSpeed
) {
    // Printed under the model's short name
    override fun toString(): String = "Speed(imperial=$imperial, metric=$metric)"
}
