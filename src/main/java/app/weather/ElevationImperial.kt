/*
 * Gson fills a unit label, an integer unit type and a Double value from one reading.
 */
package app.weather

import com.google.gson.annotations.SerializedName
/**
 * Equality compares all three fields.
 */
data class ElevationImperial(
    @SerializedName("Unit") val unit: String,
    @SerializedName("UnitType") val unitType: Int,
    @SerializedName("Value") val value: Double
) {
    // Printed under the shared name "Imperial"
    override fun toString(): String = "Imperial(unit=$unit, unitType=$unitType, value=$value)"
}
