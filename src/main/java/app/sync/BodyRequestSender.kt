package app.sync

import app.network2.ApiClient
import okhttp3.MultipartBody

/**
 * The builder is built here, so every part must be added before this call.
 */
suspend fun sendBodyRequest(requestBody: MultipartBody.Builder) = ApiClient.getApiService().createVisitImage(requestBody.build())

/** The same request as a call the loading wrapper runs: the visit's photos (api-ae/visits/images/create). */
class BodyRequestSender(private val requestBody: MultipartBody.Builder) :
    suspend () -> retrofit2.Response<com.zallalia.api.BaseResponse<com.zallalia.data.model.FeedbackBean>> {
    override suspend fun invoke() = sendBodyRequest(requestBody)
}
