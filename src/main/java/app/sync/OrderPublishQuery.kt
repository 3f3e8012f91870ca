/*
 * Holds the fields for a checkoutDroneAe call and sends them as a no-argument suspend function
 * that returns the Retrofit Response.
 */
package app.sync

import app.network2.ApiClient

internal class OrderPublishQuery(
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
) : suspend () -> retrofit2.Response<com.zallalia.api.BaseResponse<com.zallalia.data.model.DroneCheckoutDetailResponse>> {
    /**
     * Arguments are positional, so swapping two values of the same type, such as two String fields
     * or startId and endId, would compile but send the wrong data.
     */
    override suspend fun invoke() =
        ApiClient.apiService.checkoutDroneAe(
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
