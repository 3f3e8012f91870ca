/*
 * Requests a guest token for the given username, password, device id and token, and returns the
 * raw Retrofit response so the caller checks the status and body.
 */
package app.sync

import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.GuestTokenResponse
import retrofit2.Response

class LoginTask(private val username: String, private val password: String, private val deviceId: String, private val token: String) {
    suspend fun execute(): Response<BaseResponse<GuestTokenResponse>> {
        return ApiClient.getApiService().getGuestToken(username, password, deviceId, token)
    }
}
