/*
 * Runs inside a liveData block. invoke reads the device id, sends the offer's add-to-cart request
 * through requestWithLoading, and emits whatever result that call returns, success or failure, one
 * time.
 */
package app.request

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

/** Adds every product of an offer to the cart (api/addOfferProduct) and emits the result. */
class OfferCartRequest(
    private val viewModel: ShopViewModel,
    private val context: Context,
    private val languageId: Int?,
    private val userId: String?,
    private val userToken: String?,
    private val offerId: Int?,
    continuation: Continuation<*>? = null
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        // When no device id is stored, or the stored value is null, "0" is sent instead.
        val deviceId = PreferenceManager.getDefaultSharedPreferences(context).getString("device_id", "0") ?: "0"
        scope.emit(ApiClient.requestWithLoading(true, context) {
            submitOrderRoutine("3", deviceId, languageId, userId, userToken, offerId)
        })
    }
}
