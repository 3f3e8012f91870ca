/*
 * Runs as a liveData block that deletes one labour request by id, shows a loading dialog during
 * the call and emits the wrapped result once.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

/** Deletes one of the executive's labour requests (api-ae/labourDelete). */
class LabourDetailsRequest(
    private val viewModel: ZaldeVioViewModel,
    private val context: Context,
    private val labourId: Int?,
    continuation: Continuation<*>? = null
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(ApiClient.requestWithLoading(true, context) {
            // The device type is fixed at "3", and a null labourId is still sent.
            ApiClient.apiService.deleteLabour("3", context.deviceId(), context.userId(), context.userToken(), labourId)
        })
    }
}
