/*
 * Loads one page of products for a PageKeyedDataSource and advances a shared offset. The offset,
 * flags and counters live in Ref holders shared with the caller, so each run reads the offset,
 * requests through ProductRequestCall, hands the items to the initial or paging callback, and
 * writes the server's skip back as the next offset. Overlapping runs would read the same offset.
 */
package app.request

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient
import app.network2.Success2
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadCallback
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.ProductBean
import com.google.android.gms.internal.measurement.m1_2
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class ProductListLoader3(
    val `$filterFlag`: Ref.BooleanRef,
    val `$offset`: Ref.IntRef,
    val `$context`: Context,
    val `$loadingLive`: Ref.BooleanRef,
    val `$totalCount`: Ref.IntRef,
    val `$resultLive`: MutableLiveData<Boolean?>,
    val `$token`: String?,
    val `$sessionId`: String?,
    val `$deviceId`: String?,
    val `$osName`: String?,
    val `$appVersion`: String?,
    val `$brand`: String?,
    val `$model`: String?,
    val `$region`: String?,
    val `$keyword`: String?,
    val `$sortField`: String?,
    val `$filterField`: String?,
    val `$pageSize`: Int?,
    val `$queryOne`: String?,
    val `$queryTwo`: String?,
    val `$queryThree`: String?,
    val `$typeHandler`: LoadInitialCallback<Long, Any>?,
    val `$pageHandler`: LoadCallback<Long, Any>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Offset 0 marks the first page; this flag goes to requestWithLoading and is recorded in
        // $filterFlag.
        val flag = `$offset`.element == 0
        `$filterFlag`.element = flag
        val res = ApiClient.requestWithLoading(
            flag,
            `$context`,
            ProductRequestCall(
                `$token`, `$sessionId`, `$deviceId`, `$osName`, `$appVersion`, `$brand`,
                `$model`, `$region`, `$keyword`, `$sortField`, `$filterField`, `$pageSize`,
                `$queryOne`, `$queryTwo`, `$queryThree`, `$offset`
            )
        )
        // Cleared whether the request succeeded or failed.
        `$loadingLive`.element = false
        if (res is Success2) {
            val baseData = res.response as BaseResponse<*>
            // A null data field passes this cast and leaves $totalCount at -1, so the next offset
            // becomes -1.
            val productBean = baseData.data as ProductBean?
            
            `$totalCount`.element = productBean?.skip ?: -1
            
            val items = productBean?.products
            // Null products skip both callbacks and leave $resultLive untouched, though
            // $totalCount and the offset still change.
            if (items != null) {
                // The offset is still the one just requested, so the first page goes to the
                // initial callback and reports emptiness, while later pages pass their own offset
                // to the paging callback. For example, offset 0 with skip 20 lands here, then the
                // offset becomes 20 for the next run.
                if (`$offset`.element == 0) {
                    val tracker = `$typeHandler`
                    if (tracker != null) {
                        m1_2.w(1L, tracker, items.size, items)
                    }
                    `$resultLive`.value = items.isEmpty()
                } else {
                    val tracker2 = `$pageHandler`
                    if (tracker2 != null) {
                        m1_2.v(`$offset`.element, tracker2, items)
                    }
                }
            }
        } else {
            // A failed first page reports empty; a failure leaves $totalCount as it was, so the offset below
            // falls back to the previous skip value.
            if (flag) `$resultLive`.value = true
        }
        // The skip value from the server becomes the offset of the next request
        `$offset`.element = `$totalCount`.element
    }
}
