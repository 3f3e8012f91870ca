/*
 * Carries one metric measurement that Gson reads from the Unit, UnitType and Value keys.
 */
package app.weather

import com.google.gson.annotations.SerializedName
data class MetricReading(

    @SerializedName("Unit")
    val unit: String,

    @SerializedName("UnitType")
    val unitType: Int,

    @SerializedName("Value")
    val value: Double
) {
    /**
     * Prints under the name Metric rather than MetricReading.
     */
    override fun toString(): String = "Metric(unit=$unit, unitType=$unitType, value=$value)"
}
