/*
 * Holds the Imperial and Metric readings that Gson maps from one JSON object.
 */
package app.weather

import com.google.gson.annotations.SerializedName
data class Elevation(
    @SerializedName("Imperial") val imperial: ElevationImperial,
    @SerializedName("Metric") val metric: ElevationMetric
)
