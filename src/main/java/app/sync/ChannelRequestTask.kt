package app.sync

import app.network2.ApiClient

class ChannelRequestTask(
    private val appKey: String,
    private val appSecret: String,
    private val typeCode: Int?,
    private val nameA: String,
    private val nameB: String,
    private val countA: Int?,
    private val countB: Int?
) {
    /**
     * All seven constructor values go to postCommunityPin in declared order.
     */
    suspend fun execute() = ApiClient.getApiService().postCommunityPin(
        appKey, appSecret, typeCode, nameA, nameB, countA, countB
    )
}
