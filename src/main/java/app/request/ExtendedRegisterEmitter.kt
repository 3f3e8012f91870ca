package app.request

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

/**
 * Adds a product's variants to the cart (api/addToCart) and emits the result: variants is the JSON
 * list of {variant_id, quantity}; visitId is left out when null.
 */
class ExtendedRegisterEmitter(
    private val viewModel: ShopViewModel,
    private val context: Context,
    private val visitId: Int?,
    private val userId: String?,
    private val userToken: String?,
    private val languageId: Int?,
    private val productId: String?,
    private val variants: String?,
    private val cartType: Int?,
    continuation: Continuation<*>? = null
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val deviceId = PreferenceManager.getDefaultSharedPreferences(context).getString("device_id", "0") ?: "0"
        scope.emit(ApiClient.requestWithLoading(true, context) {
            updateProfileRoutine("3", deviceId, userId, userToken, languageId, productId, variants, cartType, visitId)
        })
    }
}
