package app.sync

import app.network2.ApiClient
import app.network2.ApiResult
import com.zallalia.api.BaseResponse
import kotlin.jvm.internal.Ref
import retrofit2.Response
import com.zallalia.data.model.CropListBean

suspend fun fetchPageRequest(
    farmId: String?,
    companyId: String?,
    categoryId: Int?,
    plotId: String?,
    userType: Int?,
    deviceId: Int?,
    cropId: String?,
    page: Ref.IntRef,
    farmerId: String?,
    orderId: String?
): Response<BaseResponse<CropListBean>> {
    // The page is read from the shared IntRef when the call is made. The page size is always 20.
    return ApiClient.getApiService().getCropList(
        farmId,
        companyId,
        categoryId,
        plotId,
        userType,
        deviceId,
        cropId,
        page.element,
        20,
        farmerId,
        orderId
    )
}
