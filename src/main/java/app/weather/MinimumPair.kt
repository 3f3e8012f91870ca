/*
 * Pairs the Imperial and Metric minimum readings under their JSON keys; Past12HourRange holds it
 * as its Minimum value.
 */
package app.weather

import com.google.gson.annotations.SerializedName

data class MinimumPair(
    @SerializedName("Imperial")
    val imperial: ImperialMeasureThree,
    @SerializedName("Metric")
    val metric: MetricMeasureThree
) {
    // Printed under the model's short name
    override fun toString(): String = "Minimum(imperial=$imperial, metric=$metric)"
}
