/*
 * Suspending lambda that requests current conditions for locationKey through requestWithProgress
 * and emits whatever ApiResult comes back, error results included, into the LiveData scope once.
 */
package weather2

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiResult
import kotlin.coroutines.Continuation

class EmitCurrentWeather(
    private val weatherModel: WeatherModel?,
    private val context: Context,
    private val locationKey: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (LiveDataScope<ApiResult<*>>) -> Unit {
    override suspend fun invoke(liveData: LiveDataScope<ApiResult<*>>) {
    liveData.emit(WeatherRepository.requestWithProgress(context) { FetchCurrentConditions(locationKey) })
}
}
