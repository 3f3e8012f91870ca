/*
 * Suspending lambda that requests the forecast for locationKey through requestWithProgress and
 * emits the returned ApiResult, success or error, into the LiveData scope once.
 */
package weather2

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiResult
import kotlin.coroutines.Continuation

class EmitForecast(
    private val weatherModel: WeatherModel?,
    private val context: Context,
    private val locationKey: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (LiveDataScope<ApiResult<*>>) -> Unit {
    override suspend fun invoke(liveData: LiveDataScope<ApiResult<*>>) {
    liveData.emit(WeatherRepository.requestWithProgress(context) { FetchForecast(locationKey) })
}
}
