package app.request

import app.network2.ApiClient

/**
 * Wraps one getProductOfferDetails call with its arguments fixed at construction.
 */
class ProductCountRequest(
    private val deviceId: String,
    private val deviceName: String,
    private val userId: Int?,
    private val appVersion: String,
    private val locale: String,
    private val farmId: Int?,
) {
    /**
     * Returns the service result directly and passes arguments in declared order.
     */
    suspend operator fun invoke() =
        ApiClient.apiService.getProductOfferDetails(
            deviceId, deviceName, userId, appVersion,
            locale, farmId,
        )
}
