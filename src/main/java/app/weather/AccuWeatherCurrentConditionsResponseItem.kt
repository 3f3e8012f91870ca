package app.weather

import com.google.gson.annotations.SerializedName

/** The weather provider's current conditions at a place. */
data class AccuWeatherCurrentConditionsResponseItem(
    @SerializedName("LocalObservationDateTime") val localObservationDateTime: String = "",
    @SerializedName("WeatherText") val weatherText: String? = null,
    @SerializedName("WeatherIcon") val weatherIcon: Int = 0,
    @SerializedName("RelativeHumidity") val relativeHumidity: Int? = null,
    @SerializedName("RealFeelTemperature") val realFeelTemperature: RealFeelTemperature
)
