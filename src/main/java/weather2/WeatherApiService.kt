package weather2

import app.weather.AccuWeatherCurrentConditionsResponseItem
import app.weather.AccuWeatherLocationItem
import app.weather.Forecast
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The weather provider's API: places near a position, and a place's current conditions and forecast. */
interface WeatherApiService {
    @GET("locations/v1/cities/geoposition/search")
    suspend fun locationDetails(@Query("q") location: String, @Query("apikey") apiKey: String): Response<List<AccuWeatherLocationItem>>

    @GET("currentconditions/v1/{locationKey}")
    suspend fun currentConditions(@Path("locationKey") locationKey: String, @Query("apikey") apiKey: String): Response<List<AccuWeatherCurrentConditionsResponseItem>>

    @GET("forecasts/v1/daily/5day/{locationKey}")
    suspend fun forecast(@Path("locationKey") locationKey: String, @Query("apikey") apiKey: String, @Query("metric") metric: Boolean): Response<Forecast>
}
