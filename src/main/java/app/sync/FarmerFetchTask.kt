/*
 * Wraps one delete request as a suspend function of a LiveData scope, so a liveData builder can
 * run it. Credentials come from context extensions, and the response is emitted to observers.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

/** Deletes one of the executive's loan applications (api-ae/fintechDelete). */
class FarmerFetchTask(
    private val viewModel: ZaldeVioViewModel,
    private val mContext: Context,
    private val id: Int?,
    continuation: Continuation<*>? = null
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(liveDataScope: LiveDataScope<Any?>) {
    // The false flag runs this request without the loading indicator.
    ApiClient.requestWithLoading(
        false,
        mContext
    ) { ApiClient.apiService.deleteFintech("3", mContext.deviceId(), mContext.userId(), mContext.userToken(), id) }.also {
        liveDataScope.emit(it)
    }
    }
}
