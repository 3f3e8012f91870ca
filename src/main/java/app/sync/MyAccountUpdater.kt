package app.sync

import app.network2.ApiClient
import okhttp3.RequestBody

/**
 * Only the account form's body is sent.
 */
suspend fun MyAccountUpdater(body: RequestBody) = ApiClient.apiService.updateMyAccount(body)
