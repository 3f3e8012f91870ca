package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.network2.ApiClient
import app.network2.Success2
import com.google.android.gms.internal.measurement.m1_2
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.OrderListResponse
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * One page of the shop orders (api/orderList) for ContextSyncJob mode 1, ten a page from the skip in
 * [skip]. The first page goes to [firstPage] and sets [emptyList]; later pages go to [laterPages].
 * [started] is cleared after the request so that the next page can start, and [skip] moves on to the
 * server's next skip (-1 when it sends none, which ends the paging).
 */
class OrderListLoader(
    private val context: Context,
    private val emptyList: MutableLiveData<Any?>,
    private val laterPages: PageKeyedDataSource.LoadCallback<Any?, Any?>?,
    private val firstPage: PageKeyedDataSource.LoadInitialCallback<Any?, Any?>?,
    private val languageId: Int?,
    private val deviceType: String,
    private val deviceId: String?,
    private val userId: String?,
    private val userToken: String?,
    continuation: Continuation<*>?,
    private val loading: Ref.BooleanRef,
    private val started: Ref.BooleanRef,
    private val skip: Ref.IntRef,
    private val nextSkip: Ref.IntRef
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val isFirst = skip.element == 0
        loading.element = isFirst
        val result = ApiClient.requestWithLoading(isFirst, context) {
            ApiClient.apiService.getOrderList(deviceType, deviceId, languageId, userId, userToken, skip.element, 10)
        }
        started.element = false
        if (result is Success2) {
            val data = (result.response as BaseResponse<OrderListResponse>).data
            nextSkip.element = data?.skip ?: -1
            data?.orders?.let { orders ->
                if (isFirst) {
                    firstPage?.let { m1_2.w(1L, it, orders.size, orders) }
                    emptyList.postValue(orders.isEmpty())
                } else {
                    laterPages?.let { m1_2.v(skip.element, it, orders) }
                }
            }
        } else if (isFirst) {
            emptyList.postValue(true)
        }
        skip.element = nextSkip.element
    }
}
