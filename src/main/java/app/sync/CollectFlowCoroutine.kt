/*
 * Builds the multipart body from the given builder and sends it through
 * ApiClient.apiService.createVisitFeedback, returning the raw Retrofit response.
 */
package app.sync

import app.network2.ApiResult
import okhttp3.MultipartBody
import retrofit2.Response
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.FeedbackBean

suspend fun collectFlowCoroutine(source: MultipartBody.Builder): Response<BaseResponse<FeedbackBean>> =
    source
        .build().let { body ->
            app.network2.ApiClient.apiService.createVisitFeedback(body)
        }
