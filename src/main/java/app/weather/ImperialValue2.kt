/*
 * Holds an imperial unit, unit-type code and value mapped by Gson, with the same fields and
 * printed form as ImperialMeasure3.
 */
package app.weather

import com.google.gson.annotations.SerializedName

data class ImperialValue2(
    @SerializedName("Unit")
    val unit: String,
    @SerializedName("UnitType")
    val unitType: Int,
    @SerializedName("Value")
    val value: Double
) {
    // Printed under the model's short name
    override fun toString(): String = "Imperial(unit=$unit, unitType=$unitType, value=$value)"
}
