/*
 * Passes its flags and block straight to WeatherRepository.request and discards the ApiResult that
 * call returns.
 */
package weather2

import android.content.Context
import retrofit2.Response

suspend fun NetworkFetchBlock(
    retryCallOnConnection: Boolean,
    isLoading: Boolean,
    context: Context,
    block: suspend () -> Response<*>

) {
    WeatherRepository.request(retryCallOnConnection, isLoading, context, block)
}
