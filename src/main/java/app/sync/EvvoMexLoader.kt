/*
 * Loads one page of soil-test requests and routes it to a paging data source's callbacks, with all
 * paging state kept in Ref holders the caller shares across calls. loadEvvoMexPage reads the page
 * counter to choose the full spinner and runs MarketQueryTask through
 * ApiClient.requestWithLoading. It then records the server's skip and advances the counter by one.
 * EvvoMexLoader is the coroutine block that hands its holders, strings and callbacks to it
 * positionally.
 */
package app.sync

import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.Success2
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.EvvoMexRequestListResponse
import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadEvvoMexPage(
    ctx: android.content.Context,
    isLoadingLive: Ref.BooleanRef,
    pageCounter: Ref.IntRef,
    refreshFlag: Ref.BooleanRef,
    skipHolder: Ref.IntRef,
    emptyListLive: MutableLiveData<Boolean>,
    limitHolder: Int?,
    keyword: String,
    orderType: String,
    shopId: String,
    productId: String,
    successCallback: LoadInitialCallback<Long, Any>?,
    failureCallback: LoadCallback<Long, Any>?
) {
    // Only a counter of 0 counts as the first load: it shows the full spinner and sets the shared
    // loading flag.
    val showFullSpinner = pageCounter.element == 0
    isLoadingLive.element = showFullSpinner

    val result = ApiClient.requestWithLoading(
        showFullSpinner,
        ctx,
        MarketQueryTask(
            limitHolder,
            keyword,
            orderType,
            shopId,
            productId,
            pageCounter
        )
    )

    refreshFlag.element = false

    if (result is Success2) {
        // A response with no data stores -1 in skipHolder.
        val payload = (result.response as BaseResponse<*>).data as EvvoMexRequestListResponse?
        skipHolder.element = payload?.skip ?: -1

        val rows = ((result.response as BaseResponse<*>).data as EvvoMexRequestListResponse?)?.evvoMexRequests
        rows?.let {
            // Page 2 with rows, for example, hands 2 and the rows to m1_2.v with failureCallback.
            // Page 0 hands 1L, the row count and the rows to m1_2.w with successCallback.
            if (pageCounter.element != 0) {
                if (failureCallback != null) {
                    m1_2.v(pageCounter.element, failureCallback, it)
                }
            } else {
                if (successCallback != null) {
                    m1_2.w(1L, successCallback, it.size, it)
                }
                // setValue must run on the main thread. A null row list leaves emptyListLive
                // untouched even on page 0.
                emptyListLive.setValue(it.isEmpty())
            }
        }
    } else {
        // A failed first page passes true to emptyListLive.
        if (showFullSpinner) emptyListLive.setValue(true)
    }

    // Advances by one on success and failure alike, so page 0 becomes 1 even when its request
    // failed.
    pageCounter.element++
}

/** My soil-test requests (ContextSyncJob mode 2), with the job's holders in its order. */
class EvvoMexLoader(
    private val context: android.content.Context,
    private val emptyList: MutableLiveData<Boolean>,
    private val laterPages: LoadCallback<Long, Any>?,
    private val firstPage: LoadInitialCallback<Long, Any>?,
    private val languageId: Int?,
    private val deviceType: String,
    private val deviceId: String,
    private val userId: String,
    private val userToken: String,
    continuation: Continuation<*>?,
    private val loading: Ref.BooleanRef,
    private val started: Ref.BooleanRef,
    private val skip: Ref.IntRef,
    private val nextSkip: Ref.IntRef
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        loadEvvoMexPage(context, loading, skip, started, nextSkip, emptyList, languageId, deviceType, deviceId, userId, userToken, firstPage, laterPages)
}
