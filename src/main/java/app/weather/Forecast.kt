/*
 * Pairs a forecast headline with a daily forecast list; either may be null.
 */
package app.weather

import com.google.gson.annotations.SerializedName

/**
 * 天气预报结果。
 * @param headline 预报摘要。
 * @param dailyForecasts 每日预报列表。
 */
data class Forecast(
    @SerializedName("Headline") val headline: Headline? = null,
    @SerializedName("DailyForecasts") val dailyForecasts: List<DailyForecast>? = null
) {
    /**
     * Labels the output "ForecastBean" and nests each part's own string.
     */
    override fun toString(): String = "ForecastBean(headline=$headline, dailyForecasts=$dailyForecasts)"
}
