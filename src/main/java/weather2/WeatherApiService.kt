/*
 * Declares the weather provider's endpoints as Retrofit suspend calls: a city search by text,
 * current conditions for a location, and a five-day daily forecast. Each call returns the whole
 * Response, so the caller checks the status and body itself.
 */
package weather2

import app.weather.AccuWeatherCurrentConditionsResponseItem
import app.weather.AccuWeatherLocationItem
import app.weather.Forecast
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The weather provider's API, as WeatherRepository's fetches call it; apikey is ApiClient.token.
 */
interface WeatherApiService {
    /**
     * details=true is fixed in the path, so every request asks for detailed conditions.
     */
    @GET("currentconditions/v1/{location}?details=true")
    suspend fun currentConditions(@Path("location") location: String, @Query("apikey") apiKey: String): Response<List<AccuWeatherCurrentConditionsResponseItem>>

    @GET("forecasts/v1/daily/5day/{location}")
    suspend fun forecast(@Path("location") location: String, @Query("apikey") apiKey: String, @Query("details") details: Boolean): Response<Forecast>

    @GET("locations/v1/cities/search")
    suspend fun locationDetails(@Query("q") location: String, @Query("apikey") apiKey: String): Response<List<AccuWeatherLocationItem>>
}
