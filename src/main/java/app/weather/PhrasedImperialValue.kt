/*
 * Holds an imperial reading plus a text phrase, with Gson filling phrase, unit, unit type and
 * value from matching keys.
 */
package app.weather

import com.google.gson.annotations.SerializedName
/**
 * It prints as Imperial(phrase=...), the same prefix as ImperialMeasurement, so logs tell the two
 * apart only by the phrase field.
 */
data class PhrasedImperialValue(
    @SerializedName("Phrase") val phrase: String,
    @SerializedName("Unit") val unit: String,
    @SerializedName("UnitType") val unitType: Int,
    @SerializedName("Value") val value: Double
) {
    // Printed under the short type name.
    override fun toString(): String = "Imperial(phrase=$phrase, unit=$unit, unitType=$unitType, value=$value)"
}
