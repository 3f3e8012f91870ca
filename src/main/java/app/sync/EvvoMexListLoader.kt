/*
 * Loads one page of a paged list. The suspend function fetches the page with userPagedRequest,
 * hands the items to the initial-load or later-page callback, and updates the count and
 * empty-state LiveData. The Ref holders belong to the caller and carry paging state from one call
 * to the next. The position written at the end decides whether the next call counts as the first
 * page. The class only adapts the function to a suspend lambda on a CoroutineScope.
 */
package app.sync

import android.content.Context
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.EvvoMexFarmerListResponse
import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.network2.ApiClient
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import kotlin.coroutines.Continuation

suspend fun CoroutineScope.evvoMexListLoader(
    pendingRefresh: Ref.BooleanRef,
    currentPage: Ref.IntRef,
    appContext: Context,
    isLoading: Ref.BooleanRef,
    nextPageToken: Ref.IntRef,
    refreshTriggered: androidx.lifecycle.MutableLiveData<Boolean>,
    ownerId: Int?,
    token: Int?,
    totalCount: androidx.lifecycle.MutableLiveData<Int?>,
    success: LoadInitialCallback<Long, Any>?,
    failure: LoadCallback<Long, Any>?
): Unit {
    // Position 0 marks the initial load, and this flag also goes to requestWithLoading and into
    // pendingRefresh.
    val firstPage = currentPage.element == 0
    pendingRefresh.element = firstPage
    val holder2 = Ref.ObjectRef<Any?>()
    holder2.element = ApiClient.requestWithLoading(firstPage, appContext) { userPagedRequest(appContext, ownerId, token, currentPage) }
    // Cleared once the request has finished, whatever its outcome.
    isLoading.element = false
    if (holder2.element is app.network2.Success2<*>) {
        val response: BaseResponse<*> = (holder2.element as app.network2.Success2<*>).response as BaseResponse<*>
        // If data or skip is missing, the next position becomes -1.
        nextPageToken.element = (response.data as EvvoMexFarmerListResponse?)?.skip ?: -1
        val itemsResponse = (holder2.element as app.network2.Success2<*>).response as BaseResponse<*>
        val evvoMexFarmerItems = (itemsResponse.data as EvvoMexFarmerListResponse?)?.evvoMexFarmerItems
        // A Success with no item list updates only nextPageToken and leaves totalCount and both
        // callbacks untouched.
        if (evvoMexFarmerItems != null) {
            val totalResponse = (holder2.element as app.network2.Success2<*>).response as BaseResponse<*>
            val sizeResponse = (holder2.element as app.network2.Success2<*>).response as BaseResponse<*>
            // The server's totalCount is used when present, and otherwise the item count of this
            // page is used, so 12 items with no totalCount publishes 12.
            val total = if ((totalResponse?.data as EvvoMexFarmerListResponse?)?.totalCount != null) {
                (sizeResponse.data as EvvoMexFarmerListResponse?)?.totalCount
            } else {
                (sizeResponse.data as EvvoMexFarmerListResponse?)?.evvoMexFarmerItems?.size
            }
            totalCount.setValue(total)
            // Any position other than 0 goes to the later-page callback, while position 0 goes to
            // the initial callback and also records whether the list is empty.
            if (currentPage.element != 0) {
                if (failure != null) {
                    m1_2.v(currentPage.element, failure, evvoMexFarmerItems)
                }
            } else {
                if (success != null) {
                    m1_2.w(1, success, evvoMexFarmerItems.size, evvoMexFarmerItems)
                }
                refreshTriggered.setValue(evvoMexFarmerItems.isEmpty())
            }
        }
    } else {
        // A non-Success first page sets refreshTriggered to true.
        if (firstPage) refreshTriggered.setValue(true)
    }
    // This runs on every path, so a failed request leaves currentPage at the earlier nextPageToken
    // value, and a skip of 20 makes the next call a non-first page at 20.
    currentPage.element = nextPageToken.element
}

/** The soil-test requests of a farmer (TypedJobLauncher type 1), with the job's holders in its order. */
class EvvoMexListLoader(
    private val loading: Ref.BooleanRef,
    private val skip: Ref.IntRef,
    private val context: Context,
    private val started: Ref.BooleanRef,
    private val nextSkip: Ref.IntRef,
    private val emptyList: androidx.lifecycle.MutableLiveData<Boolean>,
    private val languageId: Int?,
    private val farmerId: Int?,
    private val totalCount: androidx.lifecycle.MutableLiveData<Int?>,
    private val firstPage: LoadInitialCallback<Long, Any>?,
    private val laterPages: LoadCallback<Long, Any>?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Constructor holders map to the function's parameters by position: loading to pendingRefresh,
     * skip to currentPage, started to isLoading, languageId to ownerId and farmerId to token.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        scope.evvoMexListLoader(loading, skip, context, started, nextSkip, emptyList, languageId, farmerId, totalCount, firstPage, laterPages)
}
