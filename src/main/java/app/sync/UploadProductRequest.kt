/*
 * Sends uploadInput.toPayload() to createMarketplace and returns the service's response.
 */
package app.sync

import app.network2.ApiClient
import app.upload.UploadInput

suspend fun uploadProductRequest(
    uploadInput : UploadInput
) = ApiClient.getApiService().createMarketplace(
   uploadInput.toPayload()
)
