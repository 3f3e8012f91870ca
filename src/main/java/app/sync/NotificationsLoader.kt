/*
 * Loads one page of notifications and hands it to the paging callbacks. Paging state lives in
 * shared Ref holders: skip is this request's offset, nextSkip receives the offset the server
 * reports, and isLoading and isFirstPageLoad are flags for the caller. A skip of 0 marks the first
 * page. That page shows the loading indicator, feeds the initial callback and updates isEmpty,
 * while later pages go to the next-page callback.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.Success2
import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.NotificationResponse
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class NotificationsLoader(
    val isFirstPageLoad: Ref.BooleanRef, val skip: Ref.IntRef, val context: Context, val isLoading: Ref.BooleanRef, val nextSkip: Ref.IntRef, val isEmpty: MutableLiveData<Boolean>, val deviceType: String, val deviceId: String?, val userId: String?, val userToken: String?, val firstPageTracker: LoadInitialCallback<Any?, Any?>?, val nextPageTracker: LoadCallback<Any?, Any?>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the first-page request passes true as the loading flag, so later pages load without
        // the indicator.
        val isFirstPage = (skip.element == 0)
        isFirstPageLoad.element = isFirstPage

        val response = ApiClient.requestWithLoading(
            isFirstPage,
            context,
        ) {
            fetchRecordsRequest(
                deviceType,
                deviceId,
                userId,
                userToken,
                skip
            )
        }

        // This flag is cleared before the response is inspected, on success and failure alike.
        isLoading.element = false

        if (response is Success2) {
            val body = (response.response as BaseResponse<NotificationResponse>).data

            // A missing body sets nextSkip to -1, and that -1 is then copied into skip at the end
            // of this call.
            nextSkip.element = body?.skip ?: -1

            body?.notifications?.let { list ->
                // The first page replaces the list, later pages are appended
                if (skip.element == 0) {
                    if (firstPageTracker != null) {
                        com.google.android.gms.internal.measurement.m1_2.w(1L, firstPageTracker, list.size, list)
                    }
                    // isEmpty is set only from the first page, so an empty later page leaves it
                    // unchanged.
                    isEmpty.value = list.isEmpty()
                } else {
                    if (nextPageTracker != null) {
                        com.google.android.gms.internal.measurement.m1_2.v(skip.element, nextPageTracker, list)
                    }
                }
            }
        } else {
            // A non-success response on the first page shows the empty state.
            if (skip.element == 0) isEmpty.value = true
        }

        // This advances the shared offset for the next call: a reply carrying skip 20 makes the
        // next invocation request from 20. On a non-success response nextSkip keeps its earlier
        // value.
        skip.element = nextSkip.element
    }
}
