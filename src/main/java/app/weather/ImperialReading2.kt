/*
 * Carries one imperial measurement that Gson reads from the Unit, UnitType and Value keys.
 */
package app.weather

import com.google.gson.annotations.SerializedName
data class ImperialReading2(

    @SerializedName("Unit")
    val unit: String,

    @SerializedName("UnitType")
    val unitType: Int,

    @SerializedName("Value")
    val value: Double
) {
    /**
     * Prints under the name Imperial rather than ImperialReading2.
     */
    override fun toString(): String = "Imperial(unit=$unit, unitType=$unitType, value=$value)"
}
