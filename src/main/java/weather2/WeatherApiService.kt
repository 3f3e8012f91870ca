package weather2

import app.weather.AccuWeatherCurrentConditionsResponseItem
import app.weather.AccuWeatherLocationItem
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The weather provider's API, as WeatherRepository's fetches call it; apikey is ApiClient.token.
 * FetchForecast's forecast call joins it once its Forecast model compiles.
 */
interface WeatherApiService {
    @GET("currentconditions/v1/{location}?details=true")
    suspend fun currentConditions(@Path("location") location: String, @Query("apikey") apiKey: String): Response<List<AccuWeatherCurrentConditionsResponseItem>>

    @GET("locations/v1/cities/search")
    suspend fun locationDetails(@Query("q") location: String, @Query("apikey") apiKey: String): Response<List<AccuWeatherLocationItem>>
}
