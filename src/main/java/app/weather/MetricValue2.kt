package app.weather

import com.google.gson.annotations.SerializedName

/**
 * 公制测量值。
 * @param unit 单位文本。
 * @param unitType 单位类型编号。
 * @param value 数值。
 */
data class MetricValue2(
    @SerializedName("Unit") val unit: String,
    @SerializedName("UnitType") val unitType: Int,
    @SerializedName("Value") val value: Double
) {
    /**
     * Uses the label "Metric", the same as PastMetricValue and MaximumMetricValue, so printed
     * values don't show the class.
     */
    override fun toString(): String = "Metric(unit=$unit, unitType=$unitType, value=$value)"
}
