/*
 * Loads one page of getDraveNor results and delivers it to a paging callback. The function reads
 * the skip in text and updates caller-owned Ref holders and LiveData in place. The class hands a
 * job's holders to the function in a fixed order. A skip of 0 marks the first page, which feeds
 * the initial callback and the error flag. Any other skip feeds the later-page callback.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.Success2
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun DraveNorFetchTask(
    loading: Ref.BooleanRef,
    text: Ref.IntRef,
    context: Context,
    nextpage: Ref.BooleanRef,
    count: Ref.IntRef,
    error: MutableLiveData<Boolean>,
    pageNumber: String?,
    pageSize: String?,
    id: Int?,
    data: MutableLiveData<Int?>,
    fallbackEventTracker: LoadInitialCallback<Long, Any>?,
    fallbackEventTracker2: LoadCallback<Long, Any>?
) {
    // Loading is shown only for the first page, and requestWithLoading is told the same thing.
    loading.element = text.element == 0
    val result = ApiClient.requestWithLoading(text.element == 0, context) {
        ApiClient.getApiService().getDraveNor("3", context.deviceId(), context.userId(), context.userToken(), pageNumber, pageSize, text.element, 20, id)
    }
    nextpage.element = false
    when (result) {
        is Success2 -> {
            // The server's skip becomes the next skip. If it is absent, count becomes -1, so the
            // next call is not treated as a first page.
            count.element = if (result.response.data?.skip != null)
                result.response.data!!.skip?.toInt()!! else -1
            if (result.response.data != null &&
                result.response.data!!.items != null
            ) {
                // Falls back to the item count when totalCount is missing: 8 items with no
                // totalCount gives 8.
                data.value =
                    (result.response.data?.totalCount ?:
                    result.response.data?.items?.size)
                if (text.element == 0) {
                    fallbackEventTracker?.let {
                        m1_2.w(
                            1,
                            it, result.response.data!!.items!!.size,
                            result.response.data?.items
                        )
                    }
                    // Raised only on the first page, so an empty later page never sets error.
                    error.value = result.response.data!!.items!!.isEmpty()
                } else {
                    fallbackEventTracker2?.let {
                        m1_2.v(
                            text.element,
                            it, result.response.data?.items
                        )
                    }
                }
            }
        }
        else -> {
            // A non-Success result on the first page sets error.
            if (text.element == 0) error.value = true
        }
    }
    // The page just loaded decides where the next call starts: skip 0 with a server skip of 20
    // leaves text at 20. A failed request leaves count unchanged, so text takes its previous
    // value.
    text.element = count.element
}

/**
 * The crop-deal pages between two dates (LifecycleLoadJob mode 0), in the order the job hands its
 * holders over: [loading] marks the first page, [started] is cleared after the request, [skip] is the
 * skip asked for and [nextSkip] the one the server named.
 */
class DraveNorFetchTask(
    private val context: Context,
    private val emptyList: MutableLiveData<Boolean>,
    private val totalCount: MutableLiveData<Int?>,
    private val laterPages: LoadCallback<Long, Any>?,
    private val firstPage: LoadInitialCallback<Long, Any>?,
    private val farmerId: Int?,
    private val fromDate: String?,
    private val toDate: String?,
    continuation: Continuation<*>?,
    private val loading: Ref.BooleanRef,
    private val started: Ref.BooleanRef,
    private val skip: Ref.IntRef,
    private val nextSkip: Ref.IntRef
) : suspend (CoroutineScope) -> Unit {
    /**
     * The holders are passed as they are, not as copies, so the job sees the new skip, the cleared
     * started flag and the loading flag once this returns.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        DraveNorFetchTask(loading, skip, context, started, nextSkip, emptyList, fromDate, toDate, farmerId, totalCount, firstPage, laterPages)
}
