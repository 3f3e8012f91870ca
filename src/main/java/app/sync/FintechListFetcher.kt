/*
 * Loads one page of the fintech list into a paging data source, using the same Ref-held state as
 * the active store loader. A zero pageState marks the first page: it sets the loading flag, feeds
 * the initial callback and decides emptiness. Any other offset feeds the later-page callback. The
 * server's skip becomes the next pageState.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.Success2
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.FintechListBean

/**
 * The constructor fields map onto the shared paging state. keyword and sortOrder only reach the
 * request task.
 */
class FintechListFetcher(private val context: Context, private val emptyLiveData: MutableLiveData<Boolean>, private val totalCountLiveData: MutableLiveData<Int?>, private val itemsCallbackOther: LoadCallback<Long, Any>?, private val itemsCallback: LoadInitialCallback<Long, Any>?, private val cropTypeId: Int?, private val keyword: String?, private val sortOrder: String?, continuation: Continuation<*>?, private val loadingFlag: Ref.BooleanRef, private val refreshingFlag: Ref.BooleanRef, private val pageState: Ref.IntRef, private val pageCursor: Ref.IntRef) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    val isFirst = pageState.element == 0
    loadingFlag.element = isFirst
    val result = ApiClient.requestWithLoading(isFirst, context) { PagedListTask(context, keyword, sortOrder, pageState, cropTypeId) }
    refreshingFlag.element = false
    when (result) {
        is Success2 -> {
            val d = (result.response as BaseResponse<FintechListBean>).data
            // Missing data gives -1 as the next offset.
            pageCursor.element = d?.skip?.toInt() ?: -1
            (result.response as BaseResponse<FintechListBean>).data?.items?.let { items ->
                totalCountLiveData.value = (result.response as BaseResponse<FintechListBean>).data?.totalCount ?: (result.response as BaseResponse<FintechListBean>).data?.items?.size
                // Unlike the store loader, the total is set only when items exist, and it falls
                // back to the item count. For example, 12 items with no totalCount report 12.
                when (pageState.element) {
                    0 -> {
                        itemsCallback?.let { com.google.android.gms.internal.measurement.m1_2.w(1L, it, items.size, items) }
                        emptyLiveData.value = items.isEmpty()
                    }
                    else -> itemsCallbackOther?.let { com.google.android.gms.internal.measurement.m1_2.v(pageState.element, it, items) }
                }
            }
        }
        else -> if (isFirst) emptyLiveData.value = true
    }
    // Move on to the cursor returned by the server for the next page
    pageState.element = pageCursor.element
}
}
