package app.sync

import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import okhttp3.MultipartBody
import retrofit2.Response

/**
 * The event form as a call the loading wrapper runs (api-ae/events/create): the built form as the
 * body and the event's highlights, each its own highlights[] query entry.
 */
class SyncCartItems(
    private val form: MultipartBody.Builder,
    private val highlights: ArrayList<String>?
) : suspend () -> Response<BaseResponse<Any>> {
    override suspend fun invoke(): Response<BaseResponse<Any>> =
        ApiClient.getApiService().createEvent(form.build(), highlights)
}
