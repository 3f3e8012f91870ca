package app.weather

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a missing key stays null. A fractional
 * Value is kept as it comes.
 */
data class MinimumMeasure(
    @SerializedName("UnitType")
    val unitType: Int? = null,
    @SerializedName("Value")
    val value: Double? = null,
    @SerializedName("Unit")
    val unit: String? = null
) {
    // Printed under the model's short name
    override fun toString(): String = "Minimum(unitType=$unitType, value=$value, unit=$unit)"
}
