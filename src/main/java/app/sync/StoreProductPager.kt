package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.Success2
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import kotlinx.coroutines.CoroutineScope

class StoreProductPager(
    private val isFirstPage: BooleanHolder,
    private val skip: Counter,
    private val context: Context,
    private val isLoading: BooleanHolder,
    private val nextSkip: Counter,
    private val emptyState: MutableLiveData<Boolean>,
    private val filterText: String,
    private val firstPageTracker: LoadInitialCallback<Long, Any>?,
    private val nextPageTracker: LoadCallback<Long, Any>?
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
                        nextPageTracker?.let { t -> com.google.android.gms.internal.measurement.m1_2.v(skip.value, t, it.items) }
                    } else {
                        firstPageTracker?.let { t -> com.google.android.gms.internal.measurement.m1_2.w(1L, t, it.items.size, it.items) }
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
