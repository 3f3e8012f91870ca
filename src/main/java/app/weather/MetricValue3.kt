/*
 * Holds one metric value with its unit label and unit type code, read by Gson.
 */
package app.weather

import com.google.gson.annotations.SerializedName
data class MetricValue3(

    @SerializedName("Unit")
    val unit: String,

    @SerializedName("UnitType")
    val unitType: Int,

    @SerializedName("Value")
    val value: Double
) {
    /**
     * Prints under the name Metric rather than MetricValue3.
     */
    override fun toString(): String = "Metric(unit=$unit, unitType=$unitType, value=$value)"
}
