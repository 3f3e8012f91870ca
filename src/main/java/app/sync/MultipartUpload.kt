/*
 * Sends a prepared multipart body to createVisit when invoked; the body is built from the shared
 * builder at call time.
 */
package app.sync

import app.network2.ApiClient
import okhttp3.MultipartBody
import retrofit2.Response
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.CreatedVisit

class MultipartUpload(private val body: MultipartBody.Builder) : suspend () -> Response<BaseResponse<CreatedVisit>> {
    override suspend fun invoke(): Response<BaseResponse<CreatedVisit>> {
        return ApiClient.getApiService().createVisit(body.build())
    }
}
