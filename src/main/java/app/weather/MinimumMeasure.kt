package app.weather

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a missing key stays null. Gson fails on a
 * fractional Value because it is an Int.
 */
data class MinimumMeasure(
    @SerializedName("UnitType")
    val unitType: Int? = null,
    @SerializedName("Value")
    val value: Int? = null,
    @SerializedName("Unit")
    val unit: String? = null
) {
    // Printed under the model's short name
    override fun toString(): String = "Minimum(unitType=$unitType, value=$value, unit=$unit)"
}
