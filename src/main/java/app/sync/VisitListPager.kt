/*
 * Loads one page of a visit list for a page-keyed paging source, with optional status filtering.
 * The invoke extension fetches through FilteredListFetcher using the shared skip offset, clears
 * isLoading, and passes the page to the initial or the next-page callback. A status filter of
 * exactly 0 narrows each page to items with status 0 before handing it on. The Ref holders are
 * shared with the caller, and skip is moved to nextSkip at the end so the next call requests the
 * following page.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.Success2
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref.BooleanRef as BooleanHolder
import kotlin.jvm.internal.Ref.IntRef as Counter

// The pager's flags and offsets are Kotlin's Ref holders; value is their element.
private var BooleanHolder.value: Boolean
    get() = element
    set(v) { element = v }

private var Counter.value: Int
    get() = element
    set(v) { element = v }

class VisitListPager(
    private val isFirstPage: BooleanHolder,
    private val skip: Counter,
    private val context: Context,
    private val isLoading: BooleanHolder,
    private val nextSkip: Counter,
    private val emptyState: MutableLiveData<Boolean>,
    private val statusFilter: Int?,
    private val secondFilter: Int?,
    private val firstText: String,
    private val secondText: String,
    private val firstPageTracker: LoadInitialCallback<Long, Any>?,
    private val nextPageTracker: LoadCallback<Long, Any>?
) {
    /**
     * An operator extension on CoroutineScope declared as a member, so it can only be called as
     * scope() where a VisitListPager is also in scope as a receiver.
     */
    suspend operator fun CoroutineScope.invoke() {
        isFirstPage.value = skip.value == 0
        // Because isFirstPage was just set from skip, the wrapper's flag is true only for the
        // request at offset 0, unlike StoreProductPager, which always passes false.
        val apiResult = ApiClient.requestWithLoading(isFirstPage.value, context, FilteredListFetcher(context, statusFilter, skip, secondFilter, firstText, secondText))
        isLoading.value = false

        when (apiResult) {
            is Success2 -> {
                // -1 when data or its skip is null; that value becomes the next offset at the end.
                nextSkip.value = apiResult.response.data?.skip?.toInt() ?: -1
                apiResult.response.data?.let {
                    if (it.items == null) {
                        return@let
                    }
                    if (skip.value != 0) {
                        // Any filter other than exactly 0, including null, passes the page on
                        // unfiltered.
                        if (statusFilter == null || statusFilter != 0) {
                            nextPageTracker?.let { t -> com.google.android.gms.internal.measurement.m1_2.v(skip.value, t, it.items) }
                            return@let
                        }
                        // A status filter of 0 passes on only the items with status 0
                        val filteredItems = it.items.filter { visitItem -> visitItem.status == 0 }
                        nextPageTracker?.let { t -> com.google.android.gms.internal.measurement.m1_2.v(skip.value, t, filteredItems) }
                        return@let
                    }
                    if (statusFilter == null || statusFilter != 0) {
                        firstPageTracker?.let { t -> com.google.android.gms.internal.measurement.m1_2.w(1L, t, it.items.size, it.items) }
                    } else if (firstPageTracker != null) {
                        val filteredItems = it.items.filter { visitItem -> visitItem.status == 0 }
                        // The count given is the filtered size: for a first page of 20 items with
                        // 5 at status 0, the callback gets 5 and just those 5 items.
                        com.google.android.gms.internal.measurement.m1_2.w(1L, firstPageTracker, it.items.filter { visitItem -> visitItem.status == 0 }.size, filteredItems)
                    }
                    // Emptiness is judged on the items as shown, so a page with no status-0
                    // items posts true.
                    emptyState.postValue(if (statusFilter == 0) it.items.none { visitItem -> visitItem.status == 0 } else it.items.isEmpty())
                }
            }
            else -> if (skip.value == 0) emptyState.postValue(true)
        }

        // Also runs after a failed request, when nextSkip is unchanged from the previous call.
        skip.value = nextSkip.value
    }
}
