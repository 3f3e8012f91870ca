package app.weather

import com.google.gson.annotations.SerializedName

/** One reading of the weather provider: its value, unit and unit type. */
data class PressureImperialValue(
    @SerializedName("Unit") val unit: String,
    @SerializedName("UnitType") val unitType: Int,
    @SerializedName("Value") val value: Double
) {
    // Printed under the provider's key, as the other readings are.
    override fun toString(): String = "Imperial(unit=$unit, unitType=$unitType, value=$value)"
}
