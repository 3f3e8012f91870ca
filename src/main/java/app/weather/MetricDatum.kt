/*
 * Carries one metric measurement that Gson fills from the JSON keys Unit, UnitType and Value.
 */
package app.weather

import com.google.gson.annotations.SerializedName
data class MetricDatum(

    @SerializedName("Unit")
    val unit: String,

    @SerializedName("UnitType")
    val unitType: Int,

    @SerializedName("Value")
    val value: Double
) {
    /**
     * Prints under the name Metric rather than MetricDatum.
     */
    override fun toString(): String = "Metric(unit=$unit, unitType=$unitType, value=$value)"
}
