package app.sync

import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.SettingsResponse
import kotlin.coroutines.Continuation
import retrofit2.Response

class CheckRequest(
    private val uuid: String?,
    private val dateRange: String?,
    continuation: Continuation<*>?,
) : suspend () -> Response<BaseResponse<SettingsResponse>> {
    // Both arguments pass through as given, including null.
    override suspend fun invoke(): Response<BaseResponse<SettingsResponse>> =
        ApiClient.getApiService().getSettings(uuid, dateRange)
}
