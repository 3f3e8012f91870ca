/*
 * Runs one load of a paged marketplace list and hands the items to the paging callbacks. State
 * shared with the caller passes through Ref holders: pageState is the offset being loaded,
 * skipState is the skip value from the last response, and two flags mark the first page and a load
 * in progress. An offset of 0 counts as the initial load. Each run ends by moving pageState to
 * skipState, so the next call continues from there.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.Success2
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.MarketPlaceBean
import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MarketPageTask(
    private val context: Context,
    private val loadingLiveData: MutableLiveData<Boolean>,
    private val totalCountLiveData: MutableLiveData<Int>,
    private val errorCallback: LoadCallback<Long, Any>?,
    private val successCallback: LoadInitialCallback<Long, Any>?,
    private val pageSize: Int?,
    private val category: String?,
    private val keyword: String?, continuation: Continuation<*>?,
    private val hasMoreFlag: Ref.BooleanRef,
    private val loadingFlag: Ref.BooleanRef,
    private val pageState: Ref.IntRef,
    private val skipState: Ref.IntRef
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // True only for offset 0, and it is also passed as the first argument to
        // requestWithLoading.
        hasMoreFlag.element = pageState.element == 0
        val fetcher = FarmerPageFetcher(context, pageSize, category, keyword, pageState)
        val result = ApiClient.requestWithLoading(hasMoreFlag.element, context, fetcher)
        // Cleared whether or not the request succeeded.
        loadingFlag.element = false
        if (result is Success2) {
            val data = (result.response as BaseResponse<*>).data as MarketPlaceBean?
            skipState.element = data?.skip?.toInt() ?: -1
            data?.items?.let { items ->
                totalCountLiveData.setValue(data.totalCount ?: items.size)
                if (pageState.element != 0) {
                    // Later pages go to errorCallback, which is the LoadCallback.
                    errorCallback?.let { m1_2.v(pageState.element, it, items) }
                } else {
                    successCallback?.let { m1_2.w(1L, it, items.size, items) }
                    // Flags an empty first page.
                    loadingLiveData.setValue(items.isEmpty())
                }
            }
        } else if (pageState.element == 0) {
            // A failed first page sets the same flag as an empty one, and a failed later page
            // changes no LiveData.
            loadingLiveData.setValue(true)
        }
        // Example: loading offset 0 and receiving skip 20 moves pageState to 20. On failure
        // skipState is unchanged, so pageState takes the previous skip value.
        pageState.element = skipState.element
    }
}
