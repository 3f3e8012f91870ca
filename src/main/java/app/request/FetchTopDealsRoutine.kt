package app.request

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.counter.BooleanHolder
import app.counter.Counter
import app.network2.ApiClient
import app.network2.ApiResult
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import com.google.android.gms.internal.measurement.m1_2

suspend fun fetchTopDealsRoutine(
    context: Context,
    liveData: MutableLiveData<Boolean>,
    fallbackTracker: LoadCallback<Long, Any>?,
    eventTracker: LoadInitialCallback<Long, Any>?,
    page: Int?,
    authToken: String,
    userId: String,
    categoryId: String,
    searchQuery: String,
    loadingFlag: BooleanHolder,
    refreshFlag: BooleanHolder,
    pager: Counter,
    pageCounter: Counter
) {
    // the loading indicator is only shown for the first page
    val isInitial = pager.count == 0
    loadingFlag.value = isInitial

    // pager.count must still hold the previous offset here, because fetchPagedRoutine sends it.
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
    refreshFlag.value = false

    when (response) {
        is ApiResult.Success -> {
            val data = response.response.data
            // A missing skip stores -1, so the next call is not treated as the first page.
            pageCounter.count = data?.skip ?: -1

            response.response.data?.products?.let { products ->
                when {
                    // This reads pager.count before it is overwritten at the end, so it still
                    // tells the first page apart from later ones.
                    pager.count == 0 -> {
                        eventTracker?.let { m1_2.w(1L, it, products.size, products) }
                        liveData.k(products.isEmpty())
                    }
                    else -> fallbackTracker?.let { m1_2.v(pager.count, it, products) }
                }
            }
        }
        else -> liveData.k(true)
    }

    // If skip is 40, the next call sends offset 40. After a failure, pageCounter keeps its earlier
    // value.
    pager.count = pageCounter.count
}
