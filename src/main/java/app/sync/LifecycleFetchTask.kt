/*
 * Fetches order details for the current device and user, then emits the result into the given
 * LiveDataScope.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

class LifecycleFetchTask(
    private val context: Context,
    private val repository: Repository,
    private val limit: Int?,
    private val cacheKey: String,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        // Passes false as the first flag where the other emitting tasks pass true. Device id, user
        // id and token are read from context extensions on each invocation.
        scope.emit(ApiClient.requestWithLoading(false, context) { ApiClient.getApiService().getOrderDetails("3", context.deviceId(), limit, context.userId(), context.userToken(), cacheKey) })
    }
}
