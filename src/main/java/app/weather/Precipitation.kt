/*
 * Holds two readings that Gson fills from the JSON keys Imperial and Metric.
 */
package app.weather

data class Precipitation(
    @field:com.google.gson.annotations.SerializedName("Imperial")
    val imperial: ImperialDatum,

    @field:com.google.gson.annotations.SerializedName("Metric")
    val metric: MetricReading2
)
