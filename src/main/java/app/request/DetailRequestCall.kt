/*
 * Wraps one getProductList call as a suspend function: invoking it fetches the API service and
 * sends the captured query values, the page read from the shared $pageHolder and a fixed 10.
 */
package app.request

import kotlin.jvm.internal.Ref
import app.network2.ApiClient
import retrofit2.Response
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.ProductBean

class DetailRequestCall(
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
    val `$channel`: String?,
    val `$pageSize`: Int?,
    val `$queryOne`: String?,
    val `$queryTwo`: String?,
    val `$queryThree`: String?,
    val `$pageHolder`: Ref.IntRef
) : suspend () -> Response<BaseResponse<ProductBean>> {
    override suspend fun invoke(): Response<BaseResponse<ProductBean>> {
        val apiService = ApiClient.getApiService()
        // $osName fills this slot only when $deviceId equals "ae", otherwise null; $osName is
        // still sent unconditionally further along.
        val osOrNull = if (`$deviceId` == "ae") { `$osName` } else { null }
        // Read at call time, so whatever offset was last stored in the shared IntRef is the one
        // sent.
        val offsetValue = `$pageHolder`.element
        return apiService.getProductList(
            `$token`, `$sessionId`, osOrNull, `$appVersion`, `$brand`, `$model`, `$region`,
            `$keyword`, `$sortField`, `$filterField`, `$channel`, `$pageSize`, `$osName`,
            `$queryOne`, `$queryTwo`, `$queryThree`, offsetValue, 10
        )
    }
}
