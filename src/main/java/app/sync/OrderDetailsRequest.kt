package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

/** An order's details (api/orderDetails) for the agent's order history, by the order's id. */
class OrderDetailsRequest(
    private val viewModel: ZaldeVioViewModel,
    private val context: Context,
    private val orderId: Int?,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(ApiClient.requestWithLoading(
            showLoading = true,
            context = context,
            call = { ApiClient.apiService.getOrderDetails("3", context.deviceId(), 1, context.userId(), context.userToken(), orderId?.toString()) }
        ))
    }
}
