package app.sync

import app.network2.ApiClient

/**
 * Arguments are forwarded in order. token comes from the caller, not from preferences.
 */
suspend fun OrderDealsRequestTask(
    userId: String?,
    buyerPhone: String?,
    pageNumber: Int?,
    pageSize: String?,
    token: String?,
    dataId: String?
): Any = ApiClient.create()
    .getOrderDetails(userId, buyerPhone, pageNumber, pageSize, token, dataId)
