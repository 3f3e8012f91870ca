/*
 * Loads one page of ExBriteRoList entries per invoke and hands it to the paging callbacks. The
 * shared skipState acts as the page cursor, and zero marks the first page, which sets the loading
 * flag, the initial callback and the empty flag. Each run makes the request, clears refreshing,
 * stores the returned skip, posts the count, delivers the page, then copies skipHolder into
 * skipState, so runs must not overlap.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.Success2
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.ExBriteRoList
import com.zallalia.data.model.ExBriteRoListResponse
import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class BriteRoListLoader(
    private val loadingFlag: Ref.BooleanRef,
    private val skipState: Ref.IntRef,
    private val context: Context,
    private val refreshing: Ref.BooleanRef,
    private val skipHolder: Ref.IntRef,
    private val emptyLiveData: MutableLiveData<Boolean>,
    private val pageSizeValue: Int?,
    private val offsetValue: Int?,
    private val countLiveData: MutableLiveData<Int?>,
    private val listener: LoadInitialCallback<Long, Any>?,
    private val callback: LoadCallback<Long, Any>?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The loading indicator is only shown for the first page
        loadingFlag.element = skipState.element == 0
        val response = ApiClient.requestWithLoading(
            loadingFlag.element,
            context,
            { deviceInfoSyncTask(
                context,
                offsetValue,
                pageSizeValue,
                skipState
            ) }
        )
        refreshing.element = false

        if (response is Success2) {
            // These casts throw if the response is not a BaseResponse, or if its data is neither
            // null nor an ExBriteRoListResponse. A null data or a null skip makes skipHolder -1.
            val data = (response.response as BaseResponse<*>).data as ExBriteRoListResponse?
            skipHolder.element = data?.skip ?: -1
            val list = (response.response as BaseResponse<*>).data as ExBriteRoListResponse?
            val orderList: List<ExBriteRoList>? = list?.exBriteRoList
            // A success with no list posts nothing, not even the empty flag, but the cursor still
            // moves at the end.
            if (orderList != null) {
                val total = (response.response as BaseResponse<*>).data as ExBriteRoListResponse?
                countLiveData.postValue(
                    total?.totalCount
                        ?: ((response.response as BaseResponse<*>).data as ExBriteRoListResponse?)?.exBriteRoList?.size
                )
                // skip is read before skipState is overwritten at the end, so routing goes by the
                // page that was just requested.
                val skip = skipState.element
                if (skip == 0) {
                    if (listener != null) {
                        m1_2.w(1L, listener, orderList.size, orderList)
                    }
                    emptyLiveData.postValue(orderList.isEmpty())
                } else {
                    if (callback != null) {
                        m1_2.v(skip, callback, orderList)
                    }
                }
            }
        } else {
            // A first page that is not Success2 is shown as empty.
            if (skipState.element == 0) emptyLiveData.postValue(true)
        }
        // This runs on every path. After a failure skipHolder keeps its earlier value. A returned
        // skip of 20 makes the next invoke a later page, with loadingFlag false and delivery
        // through callback.
        skipState.element = skipHolder.element
    }
}
