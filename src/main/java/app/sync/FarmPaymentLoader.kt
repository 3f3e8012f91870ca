package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

/**
 * Records a paid crop plan (api/farmCreateAfterPayment) with the payment token and the
 * checkout's transaction id, and emits the result; PelvaVexObserver kind 0 answers it.
 */
class FarmPaymentLoader(
    private val viewModel: ZaldeVioViewModel,
    private val context: Context,
    private val deviceId: String?,
    private val userId: String?,
    private val userToken: String?,
    private val farmId: Int?,
    private val paymentToken: Int?,
    private val transactionId: String?,
    private val payableAmount: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(liveDataScope: LiveDataScope<Any?>) {
        val response = ApiClient.requestWithLoading(true, context) {
            ApiClient.getApiService().createFarmAfterPayment("3", deviceId, userId, userToken, farmId, paymentToken, transactionId, payableAmount)
        }
        liveDataScope.emit(response)
    }
}
