package app.sync

import app.network2.ApiClient

private class OrderPublishQuery(
    private val accessToken: String?,
    private val userId: String?,
    private val orderId: String?,
    private val remark: String?,
    private val startId: Int?,
    private val endId: Int?,
    private val status: Int?,
    private val title: String?,
    private val content: String?,
    private val image: String?,
    private val contact: String?,
    private val address: String?
) {
    /**
     * Arguments are positional, so their order must match publishOrder exactly. Swapping two
     * String fields still compiles.
     */
    suspend operator fun invoke() =
        ApiClient.apiService.publishOrder(
            accessToken,
            userId,
            orderId,
            remark,
            startId,
            endId,
            status,
            title,
            content,
            image,
            contact,
            address
        )
}
