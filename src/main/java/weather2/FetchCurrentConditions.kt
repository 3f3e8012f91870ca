/*
 * Calls the currentConditions endpoint with location and ApiClient.token, returning the raw
 * Response.
 */
package weather2

import app.network2.ApiClient
import retrofit2.Response

suspend fun FetchCurrentConditions(location: String): Response<*> {
    return WeatherRepository.apiService.currentConditions(location, ApiClient.token)
}
