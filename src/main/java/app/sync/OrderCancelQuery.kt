package app.sync

import app.network2.ApiClient

class OrderCancelQuery(
    private val accessToken: String?,
    private val userId: String?,
    private val orderNo: String?
) {
    /**
     * Non-null arguments are passed positionally; the result is returned directly.
     */
    suspend operator fun invoke() =
        ApiClient.apiService.getMarketPriceSetup(accessToken, userId, orderNo)
}
