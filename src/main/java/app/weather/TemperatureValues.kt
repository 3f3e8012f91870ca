/*
 * Pairs the values under the Imperial and Metric JSON keys for Gson, and toString labels the pair
 * Temperature.
 */
package app.weather

import com.google.gson.annotations.SerializedName

data class TemperatureValues(

    @field:SerializedName("Imperial")
    val imperial: ImperialQuantity2,

    @field:SerializedName("Metric")
    val metric: MetricMeasure2
) {
    override fun toString() = "Temperature(imperial=$imperial, metric=$metric)"
}
