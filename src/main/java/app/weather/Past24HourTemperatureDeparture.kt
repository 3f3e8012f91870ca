/*
 * Gson fills both readings from the JSON keys Imperial and Metric.
 */
package app.weather

data class Past24HourTemperatureDeparture(
    @field:com.google.gson.annotations.SerializedName("Imperial")
    val imperial: ImperialSample2,

    @field:com.google.gson.annotations.SerializedName("Metric")
    val metric: MetricUnitValue
)
