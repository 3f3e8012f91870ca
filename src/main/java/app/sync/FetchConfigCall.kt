/*
 * Builds the given multipart builder into a body and posts it through createFintech.
 */
package app.sync

import app.network2.ApiClient
import okhttp3.MultipartBody.Builder as ConfigRequest

internal suspend fun fetchConfigCall(request: ConfigRequest) =
    ApiClient.apiService.createFintech(request.build())
