package app.sync

import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import okhttp3.MultipartBody
import retrofit2.Response

/**
 * An event's visitor with their photo (api-ae/events/visitor/add), sent as the multipart form
 * EventImageUpload builds.
 */
class ImageTarget(private val body: MultipartBody.Builder) : suspend () -> Response<BaseResponse<Any>> {
    override suspend fun invoke(): Response<BaseResponse<Any>> =
        ApiClient.getApiService().addEventVisitor(body.build())
}
