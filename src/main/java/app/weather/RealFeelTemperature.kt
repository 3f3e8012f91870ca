/*
 * Gson maps the Imperial key to PhrasedImperialValue and the Metric key to MetricPhrase.
 */
package app.weather

import com.google.gson.annotations.SerializedName
data class RealFeelTemperature(
    @SerializedName("Imperial") val imperial: PhrasedImperialValue,
    @SerializedName("Metric") val metric: MetricPhrase
)
