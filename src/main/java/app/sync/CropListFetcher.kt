/*
 * Calls generateFarmPaymentToken with the stored values; pageSize goes fifth, after appVersion,
 * unlike in the constructor, so the positions must stay matched when either one is edited.
 */
package app.sync

import app.network2.ApiClient

class CropListFetcher(
    private val token: String?,
    private val userId: String?,
    private val pageSize: Int?,
    private val deviceId: String?,
    private val appVersion: String?,
    private val platform: String?

    ) {

 suspend fun fetch() = ApiClient.getApiService().generateFarmPaymentToken(
     token,
     userId,
     deviceId,
     appVersion,
     pageSize,
     platform
 )

}
