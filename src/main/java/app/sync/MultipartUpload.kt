package app.sync

import app.network2.ApiClient
import okhttp3.MultipartBody

class MultipartUpload(private val body: MultipartBody.Builder) {
    suspend fun run(): Any? {
        // All parts must be added to the builder before run is called.
        return ApiClient.getApiService().createVisit(body.build())
    }
}
