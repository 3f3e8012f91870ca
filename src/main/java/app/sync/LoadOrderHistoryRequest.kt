package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.Success2
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun CoroutineScope.loadOrderHistoryRequest(
    isLoading: Ref.BooleanRef,
    currentPage: Ref.IntRef,
    context: Context,
    isFirstPage: Ref.BooleanRef,
    nextPageToken: Ref.IntRef,
    isEmptyList: MutableLiveData<Boolean>,
    pageSizeHolder: LoadInitialCallback<Long, Any>?,
    ordersLiveHolder: LoadCallback<Long, Any>?
) {
    // The loading indicator is only shown for the first page
    isLoading.element = currentPage.element == 0
    val apiResult = ApiClient.requestWithLoading(
        isLoading.element, context) { UserStatsCoroutine(
            context,
            currentPage
        )
    }
    isFirstPage.element = false

    when (apiResult) {
        is Success2 -> {
            // A missing skip becomes -1. That value becomes the next currentPage, so later calls
            // are not treated as the first page.
            nextPageToken.element =
                apiResult.response.data?.skip ?: -1
            apiResult.response.data?.orders?.let { items ->
                if (currentPage.element == 0) {
                    pageSizeHolder?.let { m1_2.w(1L, it, items.size, items) }
                    isEmptyList.setValue(items.isEmpty())
                } else {
                    ordersLiveHolder?.let { m1_2.v(currentPage.element, it, items) }
                }
            }
        }
        else -> {
            // A first page that is not a success is reported as an empty list.
            if (currentPage.element == 0) isEmptyList.setValue(true)
        }
    }
    // This runs after both branches. On failure nextPageToken keeps its previous value.
    currentPage.element = nextPageToken.element
}

/** The agent's order items (StartGuardJob), with the job's holders in its order. */
class LoadOrderHistoryRequest(
    private val loading: Ref.BooleanRef,
    private val skip: Ref.IntRef,
    private val context: Context,
    private val started: Ref.BooleanRef,
    private val nextSkip: Ref.IntRef,
    private val emptyList: MutableLiveData<Boolean>,
    private val firstPage: LoadInitialCallback<Long, Any>?,
    private val laterPages: LoadCallback<Long, Any>?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        scope.loadOrderHistoryRequest(loading, skip, context, started, nextSkip, emptyList, firstPage, laterPages)
}
