/*
 * Holds one imperial value with its unit label and unit type code, read by Gson.
 */
package app.weather

import com.google.gson.annotations.SerializedName
data class ImperialValue3(

    @SerializedName("Unit")
    val unit: String,

    @SerializedName("UnitType")
    val unitType: Int,

    @SerializedName("Value")
    val value: Double
) {
    /**
     * Prints under the name Imperial rather than ImperialValue3.
     */
    override fun toString(): String = "Imperial(unit=$unit, unitType=$unitType, value=$value)"
}
