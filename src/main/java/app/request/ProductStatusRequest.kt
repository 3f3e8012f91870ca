/*
 * Calling an instance, via its invoke operator, passes the six stored values in declared order to
 * ApiClient.apiService.getRecommendedProducts and returns its result.
 */
package app.request

import app.network2.ApiClient

class ProductStatusRequest(
    private val deviceId: String,
    private val deviceName: String,
    private val userId: Int?,
    private val appVersion: String,
    private val locale: String,
    private val farmId: Int?,
) {
    suspend operator fun invoke() =
        ApiClient.apiService.getRecommendedProducts(
            deviceId, deviceName, userId, appVersion, locale, farmId,
        )
}
