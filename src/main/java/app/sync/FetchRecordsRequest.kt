package app.sync

import app.network2.ApiClient
import app.network2.ApiResult
import com.zallalia.api.BaseResponse
import kotlin.jvm.internal.Ref

suspend fun fetchRecordsRequest(
    farmId: String?,
    companyId: String?,
    categoryId: String?,
    deviceId: String?,
    page: Ref.IntRef
): ApiResult<BaseResponse<out Any?>?> {
    // The page is read from the IntRef when the call is made. The page size is always 20.
    return ApiClient.getApiService().getNotifications(
        farmId, companyId,
        categoryId, deviceId, page.element, 20
    )
}
