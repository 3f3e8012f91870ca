package app.sync

import app.network2.ApiClient

/**
 * Passes its five arguments to getShareEarnDetails by position, in this order.
 */
internal suspend fun CropSubmitContinuation(
    imageId: String,
    orderIds: String,
    details: Int?,
    dynamicId: String,
    type: String
) = ApiClient.getApiService().getShareEarnDetails(
    imageId, orderIds, details, dynamicId, type
)
