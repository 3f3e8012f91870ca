package app.sync

import app.network2.ApiClient
import app.requests.RequestHolder

/**
 * Only the holder's session is sent, not the holder itself.
 */
suspend fun ConfigFetcher2(body: RequestHolder) = ApiClient.apiService.updateMyAccount(body.getSession())
