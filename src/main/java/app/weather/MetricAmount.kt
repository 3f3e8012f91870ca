/*
 * Holds one measurement that Gson fills from the JSON keys Unit, UnitType and Value.
 */
package app.weather

data class MetricAmount(
    @field:com.google.gson.annotations.SerializedName("Unit")
    val unit: String,

    @field:com.google.gson.annotations.SerializedName("UnitType")
    val unitType: Int,

    @field:com.google.gson.annotations.SerializedName("Value")
    val value: Double
) {
    /**
     * The output starts with Metric, not MetricAmount, in the same shape as the Imperial classes.
     */
    override fun toString(): String {
        return "Metric(unit=" + unit + ", unitType=" + unitType + ", value=" + value + ")"
    }
}
