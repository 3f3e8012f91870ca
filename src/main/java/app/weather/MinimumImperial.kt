/*
 * Gson maps one measurement's Unit, UnitType and Value keys into these three fields.
 */
package app.weather

import com.google.gson.annotations.SerializedName
/**
 * Equality compares all three fields.
 */
data class MinimumImperial(
    @SerializedName("Unit") val unit: String,
    @SerializedName("UnitType") val unitType: Int,
    @SerializedName("Value") val value: Double
) {
    // Printed under the shared name "Imperial"
    override fun toString(): String = "Imperial(unit=$unit, unitType=$unitType, value=$value)"
}
