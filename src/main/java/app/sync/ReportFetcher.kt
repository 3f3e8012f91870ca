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
     * Named arguments are used, so the order here need not match the constructor or the service
     * method.
     */
    suspend fun fetch() = ApiClient.getApiService().cancelOrder(
        token = token,
        userId = userId,
        deviceId = deviceId,
        appVersion = appVersion,
        platform = platform,
        reportYear = reportYear
    )

}
