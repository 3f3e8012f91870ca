/*
 * Fetches one page of drone orders, ten per page, with the page number read from a caller-owned
 * IntRef.
 */
package app.sync

import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.OrderListResponse
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun updateRecordJob(
    status: String?,
    name: String?,
    mobile: String?,
    email: Int?,
    code: String?,
    page: Ref.IntRef
): Response<BaseResponse<OrderListResponse>> {
    // Arguments are reordered here: mobile goes first and name fifth, unlike this function's own
    // parameter order.
    return ApiClient.getApiService().getDroneOrders(
        mobile,
        status,
        email,
        code,
        name,
        page.element,
        10
    )
}
