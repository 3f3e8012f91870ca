/*
 * Submits grant type, email, full name, password and its confirmation to submitContactUs. Unlike
 * the preference-backed blocks, it attaches no device id, user id or token.
 */
package app.sync

import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import retrofit2.Response

class RequestTokenBlock(
    private val grantType: String,
    private val email: String,
    private val fullName: String,
    private val password: String,
    private val confirmPassword: String,
) : suspend () -> Response<BaseResponse<Any>> {
    override suspend operator fun invoke(): Response<BaseResponse<Any>> = ApiClient.getApiService()
        .submitContactUs(
            grantType,
            email,
            fullName,
            password,
            confirmPassword
        )
}
