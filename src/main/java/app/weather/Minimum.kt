/*
 * Groups the Imperial and Metric readings that Gson maps from one object.
 */
package app.weather

import com.google.gson.annotations.SerializedName
data class Minimum(
    @SerializedName("Imperial") val imperial: MinimumImperial,
    @SerializedName("Metric") val metric: MinimumMetric
)
