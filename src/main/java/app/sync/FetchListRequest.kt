package app.sync

import app.network2.ApiClient
import app.network2.ApiResult
import com.zallalia.api.BaseResponse
import retrofit2.Response
import com.zallalia.data.model.AddCartBean

suspend fun fetchListRequest(
    page: String?,
    limit: String?,
    userId: String?,
    token: String?,
    date: Int?,
    listType: String?,
    startDate: String?,
    endDate: Int?,
    offset: Int?
): Response<BaseResponse<AddCartBean>> {

    // Arguments are forwarded to addToCartAe unchanged and in order. Nulls pass through without
    // defaults.
    return ApiClient.getApiService().addToCartAe(
        page,
        limit,
        userId,
        token,
        date,
        listType,
        startDate,
        endDate,
        offset
    )
}
