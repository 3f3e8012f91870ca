package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

/**
 * Asks for the payment token of a farm's crop plan (api/farmGeneratePaymentToken) and emits the
 * result, failures included; PelvaVexObserver kind 1 opens the checkout with it.
 */
class FarmPaymentTokenLoader(
    private val viewModel: ZaldeVioViewModel,
    private val context: Context,
    private val deviceType: String?,
    private val deviceId: String?,
    private val userId: String?,
    private val userToken: String?,
    private val farmId: Int?,
    private val payableAmount: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(liveDataScope: LiveDataScope<Any?>) {
        val response = ApiClient.requestWithLoading(true, context) {
            CropListFetcher(deviceType, deviceId, farmId, userId, userToken, payableAmount).fetch()
        }
        liveDataScope.emit(response)
    }
}
