/*
 * Holds a unit label, a unit type code and a double value, read by Gson from the Unit, UnitType
 * and Value keys.
 */
package app.weather

import com.google.gson.annotations.SerializedName

data class MetricValue(@field:SerializedName("Unit")
                       val unit: String,
                       @field:SerializedName("UnitType")
                       val unitType: Int,
                       @field:SerializedName("Value")
                       val value: Double) {
    /**
     * Printed with a Metric prefix.
     */
    override fun toString() = "Metric(unit=$unit, unitType=$unitType, value=$value)"
}
