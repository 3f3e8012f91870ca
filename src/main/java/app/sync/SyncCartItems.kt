package app.sync

import app.network2.ApiClient
import okhttp3.MultipartBody

/**
 * The multipart body is built from sessionId before being sent with the item list.
 */
suspend fun syncCartItems(sessionId: MultipartBody.Builder, items: ArrayList<String>) =
    ApiClient.getApiService().createEvent(sessionId.build(), items)
