package app.sync

import app.network2.ApiClient
import okhttp3.MultipartBody

/**
 * The builder is built here, so every part must be added before this call.
 */
suspend fun sendBodyRequest(requestBody: MultipartBody.Builder) = ApiClient.getApiService().createVisitImage(requestBody.build())
