package app.weather

import com.google.gson.annotations.SerializedName

/**
 * 体感温度。
 * @param imperial 英制测量值。
 * @param metric 公制测量值。
 */
data class ApparentTemperature(
    @SerializedName("Imperial") val imperial: ImperialValue,
    @SerializedName("Metric") val metric: MetricValue2
)
