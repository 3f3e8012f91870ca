/*
 * Two routes feed a LiveData scope. The function runs a DeviceProfileFetcher query for a section
 * and language. The class removes a visitor from an event. Both show the loading indicator and
 * emit the response.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

suspend fun PairedFetchTask(
    liveDataScope: LiveDataScope<Any?>,
    mContext: Context,
    section_id: Int?,
    lang_id: Int?
) {
    ApiClient.requestWithLoading(
        true,
        mContext,
        DeviceProfileFetcher(mContext, section_id, lang_id)
    ).also {
        liveDataScope.emit(it)
    }
}

/** The add-event screen's removal of a visitor from its event (api-ae/events/visitor/remove). */
class PairedFetchTask(
    private val viewModel: ZaldeVioViewModel,
    private val context: Context,
    private val visitorId: Int?,
    private val eventId: Int?,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        // The response is emitted as returned, so observers handle whatever requestWithLoading
        // produces.
        scope.emit(ApiClient.requestWithLoading(
            showLoading = true,
            context = context,
            call = { ApiClient.apiService.removeEventVisitor("3", context.deviceId(), context.userId(), context.userToken(), visitorId, eventId) }
        ))
    }
}
