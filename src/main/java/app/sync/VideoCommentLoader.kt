/*
 * Loads one page of a video's comments for a paging data source, keeping loading, refresh, page
 * and skip state in Ref holders shared with the caller. loadAndEmitVideoComments picks the full
 * spinner from the page counter and runs SearchTask through ApiClient.requestWithLoading. It sends
 * rows to the initial or later-page callback, then moves the counter to the skip the server
 * reported. SocialListLoader is the coroutine block that feeds its holders and fields to it
 * positionally.
 */
package app.sync

import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.Success2
import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.VideoCommentBean
import com.google.android.gms.internal.measurement.m1_2
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

suspend fun loadAndEmitVideoComments(
    ctx: android.content.Context,
    isLoadingLive: Ref.BooleanRef,
    pageCounter: Ref.IntRef,
    refreshFlag: Ref.BooleanRef,
    skipHolder: Ref.IntRef,
    emptyListLive: MutableLiveData<Boolean>,
    videoId: String,
    sortKey: String,
    limitHolder: Int?,
    shopId: Int?,
    successCallback: LoadInitialCallback<Any?, Any?>?,
    failureCallback: LoadCallback<Any?, Any?>?
) {
    // A counter of 0 means first load, which sets the full spinner and the loading flag.
    val showFullSpinner = pageCounter.element == 0
    isLoadingLive.element = showFullSpinner

    val result = ApiClient.requestWithLoading(
        showFullSpinner,
        ctx,
        SearchTask(
            videoId,
            sortKey,
            limitHolder,
            shopId,
            pageCounter,
            null
        )
    )

    refreshFlag.element = false

    // On failure skipHolder keeps its previous value, which the counter then copies. After a -1
    // skip the counter is no longer 0, so the next call is handled as a later page.
    if (result is Success2) {
        val payload = (result.response as BaseResponse<*>).data as VideoCommentBean?
        skipHolder.element = payload?.skip ?: -1

        val rows = ((result.response as BaseResponse<*>).data as VideoCommentBean?)?.videoComments
        rows?.let {
            // Later pages pass their counter value and rows to m1_2.v with failureCallback. Page 0
            // passes 1L, the row count and the rows to m1_2.w, then reports whether the list is
            // empty.
            if (pageCounter.element != 0) {
                if (failureCallback != null) {
                    m1_2.v(pageCounter.element, failureCallback, it)
                }
            } else {
                if (successCallback != null) {
                    m1_2.w(1L, successCallback, it.size, it)
                }
                // setValue must run on the main thread. When the row list is null, this step is
                // skipped.
                emptyListLive.setValue(it.isEmpty())
            }
        }
    } else {
        // A failed first page passes true to emptyListLive.
        if (showFullSpinner) emptyListLive.setValue(true)
    }

    // The next page starts at the skip value returned by the server
    pageCounter.element = skipHolder.element
}

/**
 * One page of a video's comments, launched by RetryFetchLambda (state 0) with its shared holders:
 * loading flag, start guard, page and next page.
 */
class SocialListLoader(
    private val context: android.content.Context,
    private val emptyList: MutableLiveData<Boolean>,
    private val laterPages: LoadCallback<Any?, Any?>?,
    private val firstPage: LoadInitialCallback<Any?, Any?>?,
    private val languageId: Int?,
    private val videoId: Int?,
    private val deviceType: String,
    private val deviceId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val loading: Ref.BooleanRef,
    private val started: Ref.BooleanRef,
    private val page: Ref.IntRef,
    private val nextPage: Ref.IntRef
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        loadAndEmitVideoComments(context, loading, page, started, nextPage, emptyList, deviceType, deviceId, languageId, videoId, firstPage, laterPages)
}
