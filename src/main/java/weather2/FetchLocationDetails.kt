/*
 * Calls the locationDetails endpoint with location and ApiClient.token, returning the raw
 * Response.
 */
package weather2

import app.network2.ApiClient
import retrofit2.Response

suspend fun FetchLocationDetails(location: String): Response<*> {
    return WeatherRepository.apiService.locationDetails(location, ApiClient.token)
}
