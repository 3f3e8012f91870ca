/*
 * Runs one paged video-list load: it requests the page at skip, stores the returned next offset,
 * hands the videos to the first-page or later-page paging callback, and updates the empty-data
 * flag. The Ref holders are shared with the caller and changed here, so paging advances only if
 * the same refs are passed to each load.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import app.network2.ApiResult
import app.network2.Success2
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.VideoListBean
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class LoadVideoListCoroutine(private val isFirstLoad: Ref.BooleanRef, private val skip: Ref.IntRef, private val context: Context, private val isLoading: Ref.BooleanRef, private val nextSkip: Ref.IntRef, private val isEmptyData: MutableLiveData<Boolean>, private val isRefresh: Boolean?, private val refreshDone: Ref.BooleanRef, private val queryKey: String?, private val querySubKey: String?, private val queryId: Int?, private val querySubId: Int?, private val queryType: Int?, private val querySort: String?, private val eventTracker: LoadInitialCallback<Any?, Any?>?, private val fallbackEventTracker: LoadCallback<Any?, Any?>?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // skip 为 0 表示首次加载
    val firstLoad = skip.element == 0
    isFirstLoad.element = firstLoad
    val result: ApiResult<BaseResponse<VideoListBean>>? =
        app.network2.ApiClient.requestWithLoading(
            firstLoad,
            context,
        ) { pagedQueryCall(queryKey, querySubKey, queryId, querySubId, queryType, querySort, skip) }
    // Cleared once the request returns, whatever its result.
    isLoading.element = false
    if (result is Success2) {
        // Only a success overwrites nextSkip, and missing data or a missing skip gives -1. For
        // example, skip 0 with a response skip of 20 leaves skip at 20 for the next load.
        nextSkip.element = (result.response.data as VideoListBean?)?.skip ?: -1
        val videos = (result.response.data as VideoListBean?)?.videos
        if (videos != null) {
            if (skip.element == 0) {
                if (eventTracker != null) {
                    com.google.android.gms.internal.measurement.m1_2.w(
                        1L,
                        eventTracker,
                        videos.size,
                        videos,
                    )
                }
                // Only the first page sets isEmptyData; later pages, and successes whose videos
                // are null, leave it unchanged.
                val isEmpty = videos.isEmpty()
                isEmptyData.setValue(isEmpty)
            } else {
                if (fallbackEventTracker != null) {
                    com.google.android.gms.internal.measurement.m1_2.v(
                        skip.element,
                        fallbackEventTracker,
                        videos,
                    )
                }
            }
        }
    } else {
        // A first page that is not a success reports empty data.
        if (firstLoad) isEmptyData.setValue(true)
    }
    // This also runs on failure, copying whatever nextSkip already held back into skip.
    skip.element = nextSkip.element
    // A null isRefresh acts like true and leaves refreshDone untouched.
    if (isRefresh == false) {
        refreshDone.element = true
    }
}
}
