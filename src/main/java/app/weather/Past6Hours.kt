package app.weather

import com.google.gson.annotations.SerializedName

/**
 * 过去 6 小时的测量值。
 * @param imperial 英制测量值。
 * @param metric 公制测量值。
 */
data class Past6Hours(
    @SerializedName("Imperial") val imperial: ImperialSample,
    @SerializedName("Metric") val metric: PastMetricValue
)
