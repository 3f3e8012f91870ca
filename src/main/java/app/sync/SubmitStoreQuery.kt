/*
 * Passes the payment details to generateFarmPaymentTokenAe in the order received, with no
 * preference lookups, and returns the PaymentTokenBean response for the caller to inspect;
 * debugModeNo and phoneNumber may be null.
 */
package app.sync

import app.network2.ApiClient
import app.network2.ApiResult
import retrofit2.Response
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.PaymentTokenBean

suspend fun submitStoreQuery(
    txnId: String,
    txnAmount: String,
    customerName: String,
    customerEmail: String,
    debugModeNo: Int?,
    phoneNumber: Int?,
    status: String
): Response<BaseResponse<PaymentTokenBean>> = ApiClient.getApiService().generateFarmPaymentTokenAe(
    txnId,
    txnAmount,
    customerName,
    customerEmail,
    debugModeNo,
    phoneNumber,
    status
)
