package app.sync

import app.network2.ApiClient
import app.network2.ApiResult

/**
 * Keys and value go to the service in exactly this order.
 */
suspend fun fetchStoreCountQuery(
    keyA: String,
    keyB: String,
    keyC: String,
    keyD: String,
    value: Int,
): ApiResult = ApiClient.getApiService().resendOtp(keyA, keyB, keyC, keyD, value)
