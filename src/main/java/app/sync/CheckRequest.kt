package app.sync

import app.network2.ApiClient
import app.network2.ApiResult
import com.zallalia.api.BaseResponse

suspend fun checkRequest(
    uuid: String?,
    dateRange: String?,
): ApiResult<BaseResponse<out Any?>?> {
    // Both arguments pass through as given, including null.
    return ApiClient.getApiService().getSettings(uuid, dateRange)
}
