package app.weather

import com.google.gson.annotations.SerializedName

/**
 * 最大值。
 * @param imperial 英制测量值。
 * @param metric 公制测量值。
 */
data class Maximum(
    @SerializedName("Imperial") val imperial: ImperialMeasure,
    @SerializedName("Metric") val metric: MaximumMetricValue
)
