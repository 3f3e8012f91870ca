/*
 * Holds a past-hour reading in both imperial and metric form, mapped by Gson.
 */
package app.weather

import com.google.gson.annotations.SerializedName
data class PastHour(

    @SerializedName("Imperial")
    val imperial: ImperialMeasure3,

    @SerializedName("Metric")
    val metric: MetricReading
)
