package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

/**
 * The store switch screen's block: makes the chosen store the executive's current one
 * (api-ae/stores/current/active) and emits the request's ApiResult. A null store id is sent as is.
 */
class ObserveStoreResult(
    private val viewModel: ZaldeVioViewModel,
    private val context: Context,
    private val storeId: String?,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(ApiClient.requestWithLoading(true, context) {
            ApiClient.apiService.setActiveStore("3", context.deviceId(), context.userId(), context.userToken(), storeId)
        })
    }
}
