package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

/** Deletes one of the agent's order items (api-ae/orderDelete, fetchFirstStorePage) from the order history, by its id. */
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
            call = { fetchFirstStorePage(context, orderId) }
        ))
    }
}
