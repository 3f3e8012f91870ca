/*
 * Passes user id, buyer phone, paging values, token and data id to getOrderDetails and returns the
 * Retrofit response as it is.
 */
package app.sync

import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.OrderDetailResponse
import retrofit2.Response

suspend fun OrderDealsRequestTask(
    userId: String?,
    buyerPhone: String?,
    pageNumber: Int?,
    pageSize: String?,
    token: String?,
    dataId: String?
): Response<BaseResponse<OrderDetailResponse>> = ApiClient.create()
    .getOrderDetails(userId, buyerPhone, pageNumber, pageSize, token, dataId)
