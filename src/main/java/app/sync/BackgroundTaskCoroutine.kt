/*
 * Runs the crop matrices request as a suspend block on a LiveDataScope and emits one result.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

/** The executive's crop figures (api-ae/AeCropMatrices). */
class BackgroundTaskCoroutine(
    private val repository: ZaldeVioViewModel,
    private val context: Context,
    continuation: Continuation<*>? = null
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
    // requestWithLoading performs the call with loading shown, and the credentials are read
    // through Context helpers at invoke time.
    scope.emit(ApiClient.requestWithLoading(
        showLoading = true,
        context = context,
        call = { ApiClient.apiService.getCropMatrices("3", context.deviceId(), context.userId(), context.userToken()) }
    ))
    }
}
