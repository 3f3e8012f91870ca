/*
 * Loads one page of machine-hire records at the current offset and passes the items to the paging
 * callbacks. It also publishes a total count and advances the offset to the skip the server
 * returns. The loading flag, the refresh flag, the offset and the next offset are shared Ref
 * holders. The offset each call reads is the one the previous call wrote, so calls must not
 * overlap. The class wraps the same call as a suspend lambda over a CoroutineScope.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.ApiResult
import app.network2.Success2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.MachineListBean
import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Ref

/**
 * The request is built by reportRequest from the filters and the offset holder. On every page with
 * items, totalItems gets the server's totalCount, or that page's item count when totalCount is
 * null.
 */
internal suspend fun MachineListLoader(
    ctx: Context,
    approve: Int?,
    statusFilter: String?,
    type: String?,
    totalItems: MutableLiveData<Int?>,
    loading: Ref.BooleanRef,
    refresh: Ref.BooleanRef,
    offsetH: Ref.IntRef,
    resultLive: MutableLiveData<Boolean?>,
    nextH: Ref.IntRef,
    successCb: LoadInitialCallback<Long, Any>?,
    errorCb: LoadCallback<Long, Any>?
) {
    loading.element = offsetH.element == 0
    // The indicator appears only at offset 0, so later pages load without it.
    val result = ApiClient.requestWithLoading(
        showLoading = offsetH.element == 0,
        context = ctx,
        call = { reportRequest(ctx, statusFilter, type, offsetH, approve) }
    )
    refresh.element = false
    when (result) {
        is Success2 -> {
            // skip is converted with toInt, and a null data block or a null skip gives -1.
            nextH.element = (result.response as BaseResponse<MachineListBean>)
                .data?.skip?.toInt() ?: -1
            (result.response as BaseResponse<MachineListBean>)
                .data?.items?.let { items ->
                    totalItems.value =
                        (result.response as BaseResponse<MachineListBean>)
                            .data?.totalCount
                            ?: (result.response as BaseResponse<MachineListBean>)
                                .data?.items?.size
                    // the first page replaces the list, later pages are appended at the offset
                    if (offsetH.element == 0) {
                        successCb?.let { m1_2.w(1L, it, items.size, items) }
                        // resultLive is set true only for an empty first page; a non-empty first
                        // page sets it false.
                        resultLive.value = items.isEmpty()
                    } else {
                        // A later page reports the offset it was fetched at, along with its items.
                        errorCb?.let { m1_2.v(offsetH.element, it, items) }
                    }
                }
        }
        else -> if (offsetH.element == 0) resultLive.value = true
    }
    // After a failure this reuses the previous nextH, which normally repeats the current offset.
    offsetH.element = nextH.element
}

/** The machine-hire pages between two dates (LifecycleLoadJob mode 4), with the job's holders in its order. */
class MachineListLoader(
    private val context: Context,
    private val emptyList: MutableLiveData<Boolean?>,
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
     * farmerId fills approve, and fromDate and toDate fill statusFilter and type. started is the
     * refresh flag and skip the offset, all by position.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        MachineListLoader(context, farmerId, fromDate, toDate, totalCount, loading, started, skip, emptyList, nextSkip, firstPage, laterPages)
}
