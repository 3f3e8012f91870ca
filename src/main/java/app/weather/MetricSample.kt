/*
 * Holds one metric value with its unit label and unit type code, mapped by Gson.
 */
package app.weather

import com.google.gson.annotations.SerializedName
data class MetricSample(

    @SerializedName("Unit")
    val unit: String,

    @SerializedName("UnitType")
    val unitType: Int,

    @SerializedName("Value")
    val value: Double
) {
    /**
     * Prints under the name Metric rather than MetricSample.
     */
    override fun toString(): String = "Metric(unit=$unit, unitType=$unitType, value=$value)"
}
