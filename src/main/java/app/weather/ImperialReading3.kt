/*
 * Gson fills this measurement from a JSON object whose keys Unit, UnitType and Value match the
 * annotated fields.
 */
package app.weather

data class ImperialReading3(
    @field:com.google.gson.annotations.SerializedName("Unit")
    val unit: String,

    @field:com.google.gson.annotations.SerializedName("UnitType")
    val unitType: Int,

    @field:com.google.gson.annotations.SerializedName("Value")
    val value: Double
) {
    /**
     * The output starts with Imperial, not ImperialReading3.
     */
    override fun toString(): String {
        return "Imperial(unit=" + unit + ", unitType=" + unitType + ", value=" + value + ")"
    }
}
