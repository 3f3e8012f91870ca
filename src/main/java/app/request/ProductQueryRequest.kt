package app.request

import app.network2.ApiClient

/**
 * Wraps one postProductWishlist call with its arguments fixed at construction.
 */
class ProductQueryRequest(
    private val deviceId: String,
    private val deviceName: String,
    private val userId: Int?,
    private val appVersion: String,
    private val locale: String,
    private val farmId: Int?,
    private val pageId: Int?,
) {
    /**
     * Returns the service result directly and forwards arguments in their declared order.
     */
    suspend operator fun invoke() =
        ApiClient.apiService.postProductWishlist(
            deviceId,
            deviceName,
            userId,
            appVersion,
            locale,
            farmId,
            pageId,
        )
}
