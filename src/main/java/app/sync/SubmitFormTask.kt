package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

/**
 * The view model's submitForm: ends a visit (api-ae/visits/stop) at the given place and distance,
 * with the loading dialog, and emits the request's result.
 */
class SubmitFormTask(
    private val context: Context,
    private val viewModel: ZaldeVioViewModel,
    private val visitId: Int?,
    private val endLat: String?,
    private val endLng: String?,
    private val distance: String?,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(ApiClient.requestWithLoading(true, context) {
            ApiClient.getApiService().stopVisit("3", context.deviceId(), context.userId(), context.userToken(), visitId, endLat, endLng, distance)
        })
    }
}
