/*
 * Requests one page through fetchPagedRoutine and feeds its products to the paging callbacks.
 * pager and pageCounter are refs shared with the caller. pager holds the offset that is sent, and
 * after each call it takes the value of pageCounter, which a successful response sets from its
 * skip field. Only a first page (pager 0) reaches eventTracker and liveData.
 */
package app.request

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.Success2
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.TopDealsBean
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import com.google.android.gms.internal.measurement.m1_2

class FetchTopDealsRoutine(
    private val context: Context,
    private val liveData: MutableLiveData<Any?>,
    private val fallbackTracker: LoadCallback<Any?, Any?>?,
    private val eventTracker: LoadInitialCallback<Any?, Any?>?,
    private val page: Int?,
    private val authToken: String?,
    private val userId: String?,
    private val categoryId: String?,
    private val searchQuery: String?,
    continuation: Continuation<*>?,
    private val loadingFlag: Ref.BooleanRef,
    private val refreshFlag: Ref.BooleanRef,
    private val pager: Ref.IntRef,
    private val pageCounter: Ref.IntRef
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // the loading indicator is only shown for the first page
    val isInitial = pager.element == 0
    loadingFlag.element = isInitial

    // pager.element must still hold the previous offset here, because fetchPagedRoutine sends it.
    val response = ApiClient.requestWithLoading(isInitial, context, {
        fetchPagedRoutine(
            page,
            authToken,
            userId,
            categoryId,
            searchQuery,
            pager
        )
    })

    // Cleared after every request, whether it succeeded or failed.
    refreshFlag.element = false

    when (response) {
        is Success2 -> {
            val data = (response.response as BaseResponse<TopDealsBean>).data
            // A missing data body or skip value stores -1, and that becomes the next pager offset
            // at the end.
            pageCounter.element = data?.skip ?: -1

            data?.products?.let { products ->
                when {
                    // This reads pager.element before it is overwritten at the end, so it still
                    // tells the first page apart from later ones.
                    pager.element == 0 -> {
                        eventTracker?.let { m1_2.w(1L, it, products.size, products) }
                        // Posts true for an empty first page. The failure branch also posts true,
                        // so observers see the same value for both. A null products list posts
                        // nothing.
                        liveData.postValue(products.isEmpty())
                    }
                    else -> fallbackTracker?.let { m1_2.v(pager.element, it, products) }
                }
            }
        }
        else -> if (isInitial) liveData.postValue(true)
    }

    // Runs on both paths. After a failure pageCounter is unchanged, so pager takes the last
    // successful skip again. Example: the first page returns skip 20, so the next call sends 20
    // and its products go to fallbackTracker.
    pager.element = pageCounter.element
}
}
