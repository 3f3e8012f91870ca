/*
 * Holds the key, company id and plot id and forwards them to ApiClient.apiService.plotInfo.
 */
package com.zallalia.apiPrakshep

class PlotInfoRequest(private val secretKey: String, private val companyId: String, private val prakshepId: String) {
    suspend operator fun invoke() =
        ApiClient.apiService.plotInfo(secretKey, companyId, prakshepId)
}
