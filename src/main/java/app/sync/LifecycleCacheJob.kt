/*
 * Loads a labour detail inside a LiveData builder. The top-level function wraps the
 * getLabourDetail call in ApiClient.requestWithLoading and emits its result to the scope. The
 * class captures its arguments and implements the suspend function type that a liveData block
 * takes.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

suspend fun LifecycleCacheJob(
    key: LiveDataScope<Any?>,
    repository: Repository,
    context: Context,
    code: Int?
) {
    // Device ID, user ID and user token come from Context extension functions each time this runs,
    // so every emission reflects the current stored values.
    key.emit(
        ApiClient.requestWithLoading(
            true, context,
            { ApiClient.apiService.getLabourDetail("3", context.deviceId(), context.userId(), context.userToken(), code) }
        )
    )
}

/** A labour request's details (api-ae/labourDetail) for the labour form, as a liveData block. */
class LifecycleCacheJob(
    private val viewModel: ZaldeVioViewModel,
    private val context: Context,
    private val labourId: Int?,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    /**
     * Each call re-runs the top-level function with the captured context and labour ID, so every
     * invocation sends a new request.
     */
    override suspend fun invoke(scope: LiveDataScope<Any?>) = LifecycleCacheJob(scope, viewModel, context, labourId)
}
