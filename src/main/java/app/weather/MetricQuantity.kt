/*
 * Gson decodes a JSON object with the keys Unit, UnitType and Value into this measurement.
 */
package app.weather

data class MetricQuantity(
    @field:com.google.gson.annotations.SerializedName("Unit")
    val unit: String,

    @field:com.google.gson.annotations.SerializedName("UnitType")
    val unitType: Int,

    @field:com.google.gson.annotations.SerializedName("Value")
    val value: Double
) {
    /**
     * Labels the output Metric rather than the class name.
     */
    override fun toString(): String {
        return "Metric(unit=" + unit + ", unitType=" + unitType + ", value=" + value + ")"
    }
}
