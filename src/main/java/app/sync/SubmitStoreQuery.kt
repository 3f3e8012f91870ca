package app.sync

import app.network2.ApiClient
import app.network2.ApiResult

/**
 * Forwards every argument unchanged and in order. Nullable numbers are sent as given.
 */
suspend fun submitStoreQuery(
    txnId: String,
    txnAmount: String,
    customerName: String,
    customerEmail: String,
    debugModeNo: Int?,
    phoneNumber: Int?,
    status: String
): ApiResult = ApiClient.getApiService().generateFarmPaymentTokenAe(
    txnId,
    txnAmount,
    customerName,
    customerEmail,
    debugModeNo,
    phoneNumber,
    status
)
