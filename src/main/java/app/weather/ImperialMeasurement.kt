/*
 * Holds one imperial reading as a unit label, a unit type code and a numeric value, mapped from
 * JSON keys by Gson.
 */
package app.weather

import com.google.gson.annotations.SerializedName
/**
 * The override keeps data-class equality and copy, but the object prints as Imperial(...), the
 * same prefix that PhrasedImperialValue uses.
 */
data class ImperialMeasurement(
    @SerializedName("Unit") val unit: String,
    @SerializedName("UnitType") val unitType: Int,
    @SerializedName("Value") val value: Double
) {
    // Printed under the short type name.
    override fun toString(): String = "Imperial(unit=$unit, unitType=$unitType, value=$value)"
}
