/*
 * Holds one dew point reading in both imperial and metric form, mapped by Gson.
 */
package app.weather

import com.google.gson.annotations.SerializedName
data class DewPoint(

    @SerializedName("Imperial")
    val imperial: ImperialValue2,

    @SerializedName("Metric")
    val metric: MetricValue3
)
