/*
 * Loads one page of active stores and passes it to a paging data source, keeping the paging state
 * in shared Ref holders that last between calls. pageState holds the offset to request, and zero
 * marks the first page. The first page sets the loading flag and goes to the initial callback; any
 * other offset goes to the later-page callback. Once the call finishes, pageState takes the cursor
 * the server returned, so the next call continues from there. ActiveStoreFetcher only wraps this
 * function as a coroutine block.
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
import com.zallalia.data.model.ActiveStoreBean

suspend fun fetchActiveStores(context: Context, loadingFlag: Ref.BooleanRef, pageState: Ref.IntRef, refreshingFlag: Ref.BooleanRef, totalCountLiveData: MutableLiveData<Int?>, pageCursor: Ref.IntRef, itemsEmptyLiveData: MutableLiveData<Boolean>, cropTypeId: Int?, itemsCallback: LoadInitialCallback<Long, Any>?, itemsCallbackOther: LoadCallback<Long, Any>?) {
    // A fresh list has pageState 0, so isFirst is true. The loading flag is raised and the page
    // goes to the initial callback.
    val isFirst = pageState.element == 0
    loadingFlag.element = isFirst
    val result = ApiClient.requestWithLoading(isFirst, context, CropListPagedFetch(context, cropTypeId, pageState))
    refreshingFlag.element = false
    when (result) {
        is Success2 -> {
            totalCountLiveData.value = (result.response as BaseResponse<ActiveStoreBean>).data?.totalCount ?: 0
            // Missing data leaves -1 here, and -1 becomes the next pageState. If the server
            // returns skip 20, the next call requests offset 20 as a later page.
            pageCursor.element = (result.response as BaseResponse<ActiveStoreBean>).data?.skip?.toInt() ?: -1
            (result.response as BaseResponse<ActiveStoreBean>).data?.let { d ->
                d.items?.let { items ->
                    when (pageState.element) {
                        0 -> {
                            itemsCallback?.let { com.google.android.gms.internal.measurement.m1_2.w(1L, it, items.size, items) }
                            // Only the first page reports emptiness. Null data or null items leave
                            // this LiveData untouched.
                            itemsEmptyLiveData.value = items.isEmpty()
                        }
                        else -> itemsCallbackOther?.let { com.google.android.gms.internal.measurement.m1_2.v(pageState.element, it, items) }
                    }
                }
            }
        }
        else -> if (isFirst) itemsEmptyLiveData.value = true
    }
    // Move on to the cursor returned by the server for the next page
    pageState.element = pageCursor.element
}

/** The agent's stores (UndispatchedContext mode 1), with the job's holders in its order. */
class ActiveStoreFetcher(
    private val context: Context,
    private val emptyList: MutableLiveData<Boolean>,
    private val totalCount: MutableLiveData<Int?>,
    private val laterPages: LoadCallback<Long, Any>?,
    private val firstPage: LoadInitialCallback<Long, Any>?,
    private val id: Int?,
    continuation: Continuation<*>?,
    private val loading: Ref.BooleanRef,
    private val started: Ref.BooleanRef,
    private val skip: Ref.IntRef,
    private val nextSkip: Ref.IntRef
) : suspend (CoroutineScope) -> Unit {
    /**
     * The argument order differs from the constructor: skip is the page state, nextSkip is the
     * cursor and started is the refreshing flag.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        fetchActiveStores(context, loading, skip, started, totalCount, nextSkip, emptyList, id, firstPage, laterPages)
}
