/*
 * Keeps the three date-list arguments and passes them, in the same order, to
 * ApiClient.apiService.dateList.
 */
package com.zallalia.apiPrakshep

class DateListRequest(
    private val secretKey: String,
    private val prakshepId: String,
    private val seasonId: String
) {
    suspend operator fun invoke() = ApiClient.apiService.dateList(secretKey, prakshepId, seasonId)
}
