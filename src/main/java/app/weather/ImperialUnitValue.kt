/*
 * Holds one measurement decoded by Gson, where the @field: target puts each SerializedName on the
 * backing field that Gson reads.
 */
package app.weather

data class ImperialUnitValue(
    @field:com.google.gson.annotations.SerializedName("Unit")
    val unit: String,

    @field:com.google.gson.annotations.SerializedName("UnitType")
    val unitType: Int,

    @field:com.google.gson.annotations.SerializedName("Value")
    val value: Double
) {
    /**
     * Prints the label Imperial instead of the class name.
     */
    override fun toString(): String {
        return "Imperial(unit=" + unit + ", unitType=" + unitType + ", value=" + value + ")"
    }
}
