/*
 * Loads one page of a searched store product list for a page-keyed paging source. It marks whether
 * this is the first page, fetches through PagedSearchFetcher with the shared skip offset, then
 * hands the items to the initial or the next-page callback and, for the first page, posts whether
 * it is empty. All paging state lives in Ref holders shared with the caller, so the offset written
 * at the end is the one the next call reads.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.Success2
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class StoreProductPager(
    private val isFirstPage: Ref.BooleanRef,
    private val skip: Ref.IntRef,
    private val context: Context,
    private val isLoading: Ref.BooleanRef,
    private val nextSkip: Ref.IntRef,
    private val emptyState: MutableLiveData<Boolean>,
    private val filterText: String?,
    private val firstPageTracker: LoadInitialCallback<Long, Any>?,
    private val nextPageTracker: LoadCallback<Long, Any>?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        isFirstPage.element = skip.element == 0
        val apiResult = ApiClient.requestWithLoading(false, context, PagedSearchFetcher(context, filterText, skip))
        // isLoading is cleared as soon as the request returns, before its result is checked.
        isLoading.element = false

        when (apiResult) {
            is Success2 -> {
                // A missing data object or skip becomes -1, which is then stored as the next
                // offset.
                nextSkip.element = apiResult.response.data?.skip?.toInt() ?: -1
                apiResult.response.data?.let {
                    if (it.items == null) {
                        return@let
                    }
                    if (skip.element != 0) {
                        nextPageTracker?.let { t -> com.google.android.gms.internal.measurement.m1_2.v(skip.element, t, it.items) }
                    } else {
                        firstPageTracker?.let { t -> com.google.android.gms.internal.measurement.m1_2.w(1L, t, it.items.size, it.items) }
                        emptyState.postValue(it.items.isEmpty())
                    }
                }
            }
            else -> if (skip.element == 0) emptyState.postValue(true)
        }

        // Runs after failure too, when nextSkip still holds the value from the previous call.
        skip.element = nextSkip.element
    }
}
