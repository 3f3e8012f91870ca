/*
 * Wraps one getProductsFiltered call as a suspend function that ProductListLoader3 passes to
 * requestWithLoading; invoking it fetches the API service and sends the captured filters with the
 * page from the shared IntRef.
 */
package app.request

import kotlin.jvm.internal.Ref
import app.network2.ApiClient
import retrofit2.Response
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.ProductBean

class ProductRequestCall(
    val `$token`: String?,
    val `$sessionId`: String?,
    val `$deviceId`: String?,
    val `$userId`: String?,
    val `$appVersion`: String?,
    val `$osName`: String?,
    val `$osVersion`: String?,
    val `$queryKey`: String?,
    val `$brand`: String?,
    val `$model`: String?,
    val `$region`: String?,
    val `$pageSize`: Int?,
    val `$sortField`: String?,
    val `$filterField`: String?,
    val `$keywordText`: String?,
    val `$pageHolder`: Ref.IntRef
) : suspend () -> Response<BaseResponse<ProductBean>> {
    override suspend fun invoke(): Response<BaseResponse<ProductBean>> {
        val apiService = ApiClient.getApiService()
        // $userId fills this slot only when $deviceId equals "ae", otherwise null, and it is sent
        // again unconditionally later.
        val userOrNull = if (`$deviceId` == "ae") { `$userId` } else { null }
        // Read at call time, so the offset the loader stored after its previous run is the one
        // used.
        val pageValue = `$pageHolder`.element
        return apiService.getProductsFiltered(
            `$token`, `$sessionId`, userOrNull, `$appVersion`, `$osName`, `$osVersion`,
            `$queryKey`, `$brand`, `$model`, `$region`, `$pageSize`, `$userId`, `$sortField`,
            `$filterField`, `$keywordText`, pageValue, 10
        )
    }
}
