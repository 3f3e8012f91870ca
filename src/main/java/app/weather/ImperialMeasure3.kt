/*
 * Holds one imperial reading that Gson maps from the JSON keys Unit, UnitType and Value; it prints
 * as "Imperial(...)", just as ImperialValue2 does.
 */
package app.weather

import com.google.gson.annotations.SerializedName

data class ImperialMeasure3(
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
