/*
 * Calls the forecast endpoint with location, ApiClient.token and true, returning the raw Response.
 */
package weather2

import app.network2.ApiClient
import retrofit2.Response

suspend fun FetchForecast(location: String): Response<*> {
    return WeatherRepository.apiService.forecast(location, ApiClient.token, true)
}
