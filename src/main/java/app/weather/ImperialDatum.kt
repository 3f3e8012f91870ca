/*
 * Carries one imperial measurement that Gson fills from the JSON keys Unit, UnitType and Value.
 */
package app.weather

import com.google.gson.annotations.SerializedName
data class ImperialDatum(

    @SerializedName("Unit")
    val unit: String,

    @SerializedName("UnitType")
    val unitType: Int,

    @SerializedName("Value")
    val value: Double
) {
    /**
     * Prints under the name Imperial rather than ImperialDatum.
     */
    override fun toString(): String = "Imperial(unit=$unit, unitType=$unitType, value=$value)"
}
