/*
 * Holds one measurement that Gson fills from the JSON keys Unit, UnitType and Value.
 */
package app.weather

data class ImperialQuantity(
    @field:com.google.gson.annotations.SerializedName("Unit")
    val unit: String,

    @field:com.google.gson.annotations.SerializedName("UnitType")
    val unitType: Int,

    @field:com.google.gson.annotations.SerializedName("Value")
    val value: Double
) {
    /**
     * Labels the output Imperial, not the class name.
     */
    override fun toString(): String {
        return "Imperial(unit=" + unit + ", unitType=" + unitType + ", value=" + value + ")"
    }
}
