package app.weather

import com.google.gson.annotations.SerializedName

/**
 * The weather now at a location, as the weather provider reports it.
 */
data class AccuWeatherCurrentConditionsResponseItem(
    @SerializedName("LocalObservationDateTime") val localObservationDateTime: String,
    @SerializedName("WeatherText") val weatherText: String,
    @SerializedName("WeatherIcon") val weatherIcon: Int,
    @SerializedName("RelativeHumidity") val relativeHumidity: Int,
    @SerializedName("RealFeelTemperature") val realFeelTemperature: RealFeelTemperature
)
