/*
 * Holds a unit label, an integer unit type and a double amount, parsed by Gson from the Unit,
 * UnitType and Value keys.
 */
package app.weather

import com.google.gson.annotations.SerializedName

data class ImperialValue(@field:SerializedName("Unit")
                         val unit: String,
                         @field:SerializedName("UnitType")
                         val unitType: Int,
                         @field:SerializedName("Value")
                         val value: Double) {
    /**
     * Printed with an Imperial prefix.
     */
    override fun toString() = "Imperial(unit=$unit, unitType=$unitType, value=$value)"
}
