package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.ApiResult
import app.network2.Success2
import com.zallalia.data.model.VideoListBean
import zl.m_2
import zl.n_2

suspend fun loadVideoListCoroutine(isFirstLoad: m_2, skip: n_2, context: Context, isLoading: m_2, nextSkip: n_2, isEmptyData: MutableLiveData<Boolean>, isRefresh: Boolean?, refreshDone: m_2, queryKey: String?, querySubKey: String?, queryId: Int?, querySubId: Int?, queryType: Int?, querySort: String?, eventTracker: androidx.paging.PageKeyedDataSource.LoadInitialCallback<Long, Any>?, fallbackEventTracker: androidx.paging.PageKeyedDataSource.LoadCallback<Long, Any>?) {
    // skip 为 0 表示首次加载
    val firstLoad = skip.a == 0
    isFirstLoad.a = firstLoad
    val call = PagedQueryCall(queryId, querySubId, queryType, queryKey, querySubKey, querySort, null, skip)
    val result: ApiResult? =
        app.network2.ApiClient.requestWithLoading(
            firstLoad,
            context,
            call,
        )
    // Cleared before the result is inspected, so a failure also ends the loading state.
    isLoading.a = false
    if (result is Success2) {
        // Set to -1 when the body or its skip is null.
        nextSkip.a = (result.response.data as VideoListBean?)?.skip ?: -1
        val videos = (result.response.data as VideoListBean?)?.videos
        if (videos != null) {
            // skip still holds this request's offset because it is only advanced at the end.
            if (skip.a == 0) {
                if (eventTracker != null) {
                    com.google.android.gms.internal.measurement.m1_2.w(
                        1L,
                        eventTracker,
                        videos.size,
                        videos,
                    )
                }
                val isEmpty = videos.isEmpty()
                isEmptyData.setValue(isEmpty)
            } else {
                if (fallbackEventTracker != null) {
                    com.google.android.gms.internal.measurement.m1_2.v(
                        skip.a,
                        fallbackEventTracker,
                        videos,
                    )
                }
            }
        }
    } else {
        // Any result that is not a success reports empty data.
        isEmptyData.setValue(true)
    }
    // On failure nextSkip is untouched, so skip takes the value nextSkip already held.
    skip.a = nextSkip.a
    // Only an explicit false sets refreshDone, and null leaves it alone.
    if (isRefresh == false) {
        refreshDone.a = true
    }
}
