/*
 * Calls getDroneProviders with the stored token, user, device, version, platform and locale
 * values, passed unchanged and in constructor order, nulls included.
 */
package app.sync

import app.network2.ApiClient

class DroneProviderFetcher(
    private val token: String?,
    private val userId: String?,
    private val deviceId: String?,
    private val appVersion: String?,
    private val platform: String?,
    private val locale: String?
) {

    suspend fun fetch() = ApiClient.getApiService().getDroneProviders(
        token,
        userId,
        deviceId,
        appVersion,
        platform,
        locale
    )

}
