/*
 * Gson maps an object's Imperial and Metric keys into these two readings.
 */
package app.weather

import com.google.gson.annotations.SerializedName
data class Past18Hours(
    @SerializedName("Imperial") val imperial: Past18HoursImperial,
    @SerializedName("Metric") val metric: Past18HoursMetric
)
