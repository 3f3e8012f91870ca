package app.weather

import com.google.gson.annotations.SerializedName

/**
 * 湿球温度。
 * @param imperial 英制测量值。
 * @param metric 公制测量值。
 */
data class WetBulbTemperature(
    @SerializedName("Imperial") val imperial: ImperialReading,
    @SerializedName("Metric") val metric: MetricValue
)
