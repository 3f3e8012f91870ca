package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.Success2
import app.paging.EventTracker
import app.paging.FallbackEventTracker
import kotlinx.coroutines.CoroutineScope

class StoreProductPager(
    private val isFirstPage: BooleanHolder,
    private val skip: Counter,
    private val context: Context,
    private val isLoading: BooleanHolder,
    private val nextSkip: Counter,
    private val emptyState: MutableLiveData<Boolean>,
    private val filterText: String,
    private val firstPageTracker: EventTracker?,
    private val nextPageTracker: FallbackEventTracker?
) {
    suspend operator fun CoroutineScope.invoke() {
        // An offset of 0 marks the first page.
        isFirstPage.value = skip.value == 0
        val apiResult = ApiClient.requestWithLoading(false, context, PagedSearchFetcher(context, filterText, skip))
        isLoading.value = false

        when (apiResult) {
            is Success2 -> {
                // -1 is stored when the response has no skip.
                nextSkip.value = apiResult.response.data?.skip?.toInt() ?: -1
                apiResult.response.data?.let {
                    if (it.items == null) {
                        return@let
                    }
                    // Later pages go to nextPageTracker. Only the first page reports its count and
                    // posts emptiness.
                    if (skip.value != 0) {
                        nextPageTracker?.track(skip.value.toLong(), it.items)
                    } else {
                        firstPageTracker?.track(it.items.size, 1L, it.items)
                        emptyState.postValue(it.items.isEmpty())
                    }
                }
            }
            else -> emptyState.postValue(true)
        }

        // The offset advances even on failure. Failure leaves nextSkip untouched, so skip takes
        // its earlier value.
        skip.value = nextSkip.value
    }
}
