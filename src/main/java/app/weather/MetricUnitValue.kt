/*
 * Gson fills this measurement from the JSON keys Unit, UnitType and Value, which match the
 * annotated fields.
 */
package app.weather

data class MetricUnitValue(
    @field:com.google.gson.annotations.SerializedName("Unit")
    val unit: String,

    @field:com.google.gson.annotations.SerializedName("UnitType")
    val unitType: Int,

    @field:com.google.gson.annotations.SerializedName("Value")
    val value: Double
) {
    /**
     * The output starts with Metric, not the class name.
     */
    override fun toString(): String {
        return "Metric(unit=" + unit + ", unitType=" + unitType + ", value=" + value + ")"
    }
}
