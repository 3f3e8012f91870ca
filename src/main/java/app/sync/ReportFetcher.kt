package app.sync

import app.network2.ApiClient

class ReportFetcher(

    private val token: String?,
    private val userId: String?,
    private val reportYear: Int?,
    private val deviceId: String?,
    private val appVersion: String?,
    private val platform: String?
    ) {

    /**
     * The arguments go in the endpoint's order: device type, device id, user id, user token, order id
     * and the order line id.
     */
    suspend fun fetch() = ApiClient.getApiService().cancelOrder(
        token,
        userId,
        deviceId,
        appVersion,
        platform,
        reportYear
    )

}
