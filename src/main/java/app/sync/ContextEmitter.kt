/*
 * Fetches the executive's sales matrices with the loading indicator shown and emits whatever
 * result the loading wrapper returns into the LiveData scope it is invoked with.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

/** The executive's sales targets and achievements (api-ae/AeSalesMatrices). */
class ContextEmitter(
    private val viewModel: ZaldeVioViewModel,
    private val context: Context,
    continuation: Continuation<*>? = null
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
    // The device id, user id and token come from Context extensions, and the literal "3" leads the
    // argument list, as in the other requests here.
    val result = ApiClient.requestWithLoading(
        showLoading = true,
        context = context,
        call = { ApiClient.apiService.getSalesMatrices("3", context.deviceId(), context.userId(), context.userToken()) }
    )
    // Success and failure are emitted alike, so observers must check the result type themselves.
    scope.emit(result)
    }
}
