package app.weather

import com.google.gson.annotations.SerializedName

/** The day's highest temperature, read as MinimumMeasure reads the lowest. */
data class MaximumMeasure(
    @SerializedName("UnitType")
    val unitType: Int? = null,
    @SerializedName("Value")
    val value: Double? = null,
    @SerializedName("Unit")
    val unit: String? = null
) {
    // Printed under the model's short name
    override fun toString(): String = "Maximum(unitType=$unitType, value=$value, unit=$unit)"
}
