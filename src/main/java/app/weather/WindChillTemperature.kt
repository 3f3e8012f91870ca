/*
 * Gson decodes the Imperial and Metric JSON objects into these two readings.
 */
package app.weather

data class WindChillTemperature(
    @field:com.google.gson.annotations.SerializedName("Imperial")
    val imperial: ImperialReading2,

    @field:com.google.gson.annotations.SerializedName("Metric")
    val metric: MetricDatum
)
