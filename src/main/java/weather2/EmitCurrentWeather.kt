package weather2

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiResult

suspend fun EmitCurrentWeather(liveData: LiveDataScope<ApiResult<*>>, context: Context, locationKey: String) {
    // Emits exactly one value per call, an ErrorResult when the request fails.
    liveData.emit(WeatherRepository.requestWithProgress(context) { FetchCurrentConditions(locationKey) })
}
