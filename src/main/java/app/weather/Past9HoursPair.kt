/*
 * Pairs the Imperial and Metric readings that Gson reads from the JSON keys of the same names.
 */
package app.weather

import com.google.gson.annotations.SerializedName

data class Past9HoursPair(
    @SerializedName("Imperial")
    val imperial: ImperialMeasureTwo,
    @SerializedName("Metric")
    val metric: MetricMeasureTwo
) {
    // Printed under the model's short name
    override fun toString(): String = "Past9Hours(imperial=$imperial, metric=$metric)"
}
