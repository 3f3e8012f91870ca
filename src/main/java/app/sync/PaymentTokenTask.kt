package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.common.PreferencesHelper
import app.network2.ApiClient
import kotlin.coroutines.Continuation

/**
 * Asks the server for a payment for a plan-change notice (api/userPlanChangeGeneratePayment) and
 * emits the request's ApiResult: the payment token and the payment order.
 */
class PaymentTokenTask(
    private val context: Context,
    private val viewModel: Repository,
    private val notificationId: Int?,
    private val userId: String,
    private val userToken: String,
    private val amount: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val deviceId = PreferencesHelper.createHelper(context).getString("device_id")
        scope.emit(ApiClient.requestWithLoading(true, context) { simpleRequest("3", deviceId, notificationId, userId, userToken, amount) })
    }
}
