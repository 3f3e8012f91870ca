/*
 * Holds the Imperial and Metric ceiling readings that Gson reads from the JSON keys of the same
 * names.
 */
package app.weather

import com.google.gson.annotations.SerializedName

data class CeilingPair(
    @SerializedName("Imperial")
    val imperial: ImperialMeasure2,
    @SerializedName("Metric")
    val metric: MetricMeasure
) {
    // Printed under the model's short name
    override fun toString(): String = "Ceiling(imperial=$imperial, metric=$metric)"
}
