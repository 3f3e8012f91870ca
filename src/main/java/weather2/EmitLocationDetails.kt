package weather2

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiResult

suspend fun EmitLocationDetails(liveData: LiveDataScope<ApiResult<*>>, context: Context, locationKey: String) {
    // One emission per call; failures arrive as ErrorResult values, not exceptions.
    liveData.emit(WeatherRepository.requestWithProgress(context) { FetchLocationDetails(locationKey) })
}
