/*
 * Holds one measurement decoded by Gson, where each SerializedName sits on the backing field
 * through the @field: target.
 */
package app.weather

data class MetricReading2(
    @field:com.google.gson.annotations.SerializedName("Unit")
    val unit: String,

    @field:com.google.gson.annotations.SerializedName("UnitType")
    val unitType: Int,

    @field:com.google.gson.annotations.SerializedName("Value")
    val value: Double
) {
    /**
     * Prints the label Metric instead of MetricReading2.
     */
    override fun toString(): String {
        return "Metric(unit=" + unit + ", unitType=" + unitType + ", value=" + value + ")"
    }
}
