package app.sync

import app.network2.ApiClient
import okhttp3.MultipartBody

/**
 * The multipart body is built from sessionId before being sent with the item list.
 */
suspend fun syncCartItems(sessionId: MultipartBody.Builder, items: ArrayList<String>) =
    ApiClient.getApiService().createEvent(sessionId.build(), items)

/**
 * The same event form as a call the loading wrapper runs (api-ae/events/create): the built form as
 * the body and the event's highlights, each its own highlights[] query entry.
 */
class SyncCartItems(
    private val form: MultipartBody.Builder,
    private val highlights: ArrayList<String>?
) : suspend () -> retrofit2.Response<com.zallalia.api.BaseResponse<Any>> {
    override suspend fun invoke() = ApiClient.getApiService().createEvent(form.build(), highlights)
}
