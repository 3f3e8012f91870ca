/*
 * Loads one page of up to 20 crops at the current offset, hands the items to the paging callbacks
 * and moves the offset on to the skip the server returns. The state lives in shared Ref holders:
 * the loading and refresh flags, the current offset and the next offset. Each call reads the
 * offset that the previous call left behind, so calls must run one after another. The class wraps
 * the same call as a suspend lambda over a CoroutineScope.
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
import com.zallalia.data.model.CropLstBean
import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Ref

internal suspend fun CropListLoader(
    ctx: Context,
    approve: Int?,
    statusFilter: Int?,
    type: Int?,
    typeBooklet: Int?,
    est: Int?,
    orgId: String?,
    loading: Ref.BooleanRef,
    refresh: Ref.BooleanRef,
    offsetH: Ref.IntRef,
    resultLive: MutableLiveData<Boolean>,
    nextH: Ref.IntRef,
    successCb: LoadInitialCallback<Long, Any>?,
    errorCb: LoadCallback<Long, Any>?
) {
    // The loading flag is raised only for the first page, at offset 0.
    loading.element = offsetH.element == 0
    // 20 is the page size, and the offset is read when the call runs.
    val result = ApiClient.requestWithLoading(
        showLoading = false,
        context = ctx,
        call = { ApiClient.getApiService().getCrops("3", ctx.deviceId(), ctx.userId(), ctx.userToken(), approve, statusFilter, type, typeBooklet, est, orgId, offsetH.element, 20) }
    )
    // The refresh flag is cleared on every outcome, before the result is inspected.
    refresh.element = false
    when (result) {
        is Success2 -> {
            // A missing data block or skip yields -1. For example, a first page that returns skip
            // 20 makes the next request start at 20.
            nextH.element = (result.response as BaseResponse<CropLstBean>).data?.skip ?: -1
            (result.response as BaseResponse<CropLstBean>).data?.items?.let { items ->
                // the first page replaces the list, later pages are appended at the offset
                if (offsetH.element == 0) {
                    successCb?.let { m1_2.w(1L, it, items.size, items) }
                    // resultLive becomes true only when the first page came back with no items. A
                    // null items list leaves it untouched.
                    resultLive.value = items.isEmpty()
                } else {
                    // Later pages pass along the offset they were fetched at, together with their
                    // items.
                    errorCb?.let { m1_2.v(offsetH.element, it, items) }
                }
            }
        }
        else -> if (offsetH.element == 0) resultLive.value = true
    }
    // On failure nextH keeps its old value. After an earlier call that value equals the current
    // offset, so the same page is requested again.
    offsetH.element = nextH.element
}

/** The agent's crop list (FetchStateLambda state 1), with the job's holders and filters in its order. */
class CropListLoader(
    private val loading: Ref.BooleanRef,
    private val skip: Ref.IntRef,
    private val context: Context,
    private val started: Ref.BooleanRef,
    private val nextSkip: Ref.IntRef,
    private val emptyList: MutableLiveData<Boolean>,
    private val languageId: Int?,
    private val categoryId: Int?,
    private val stateId: Int?,
    private val hasDroneService: Int?,
    private val hasCropCalender: Int?,
    private val name: String?,
    private val firstPage: LoadInitialCallback<Long, Any>?,
    private val laterPages: LoadCallback<Long, Any>?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Arguments go by position. languageId, categoryId, stateId, hasDroneService, hasCropCalender
     * and name fill approve through orgId, started is cleared as the refresh flag, and skip serves
     * as the offset.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        CropListLoader(context, languageId, categoryId, stateId, hasDroneService, hasCropCalender, name, loading, started, skip, emptyList, nextSkip, firstPage, laterPages)
}
