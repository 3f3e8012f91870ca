/*
 * Wraps a removeFarm call with a token, a user id, a name, a mobile number and a role as a
 * no-argument suspend function that returns the Retrofit Response.
 */
package app.sync

import app.network2.ApiClient
import retrofit2.Response
import com.zallalia.api.BaseResponse

internal class UserCreateQuery(
    private val accessToken: String?,
    private val userId: String?,
    private val name: String?,
    private val mobile: String?,
    private val role: Int?
) : suspend () -> Response<BaseResponse<Any>> {
    override suspend fun invoke(): Response<BaseResponse<Any>> =
        ApiClient.apiService.removeFarm(accessToken, userId, name, mobile, role)
}
