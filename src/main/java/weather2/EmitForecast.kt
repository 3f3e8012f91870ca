package weather2

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiResult

suspend fun EmitForecast(liveData: LiveDataScope<ApiResult<*>>, context: Context, locationKey: String) {
    // A failed forecast request still emits, as an ErrorResult, instead of throwing.
    liveData.emit(WeatherRepository.requestWithProgress(context) { FetchForecast(locationKey) })
}
