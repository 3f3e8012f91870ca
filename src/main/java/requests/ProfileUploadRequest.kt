/*
 * A suspend call object that builds the held multipart form and returns the service's raw Retrofit
 * response, leaving status checks to the caller.
 */
package requests

import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import kotlin.coroutines.Continuation
import okhttp3.MultipartBody
import retrofit2.Response

/** Sends a built profile form (multipart) to api/myAccountUpdate. */
class ProfileUploadRequest(
    private val builder: MultipartBody.Builder,
    continuation: Continuation<*>?,
) : suspend () -> Response<BaseResponse<Any>> {
    /**
     * The form is built only when invoked, so parts added to the builder beforehand are included.
     */
    override suspend fun invoke(): Response<BaseResponse<Any>> =
        ApiClient.apiService.updateMyAccount(builder.build())
}
