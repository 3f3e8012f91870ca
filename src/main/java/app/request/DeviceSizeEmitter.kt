package app.request

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.util2.AppUtils
import kotlin.coroutines.Continuation

/**
 * The view model's loadCartItems: the cart (api/getCartList) for a language, with or without only its
 * count and shipping, of one cart type, emitted as the request's result.
 */
class DeviceSizeEmitter(
    private val context: Context,
    private val viewModel: ShopViewModel,
    private val languageId: Int?,
    private val cartCountOnly: Int?,
    private val includeShipping: Int?,
    private val cartType: Int?,
    private val userId: String?,
    private val userToken: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val deviceId = AppUtils.getStringPref(context, "mContext", context, "getDefaultSharedPreferences(mContext)", "device_id", "0") ?: "0"
        scope.emit(ApiClient.requestWithLoading(true, context) {
            ApiClient.apiService.getCartList("3", deviceId, userId, userToken, languageId, cartCountOnly, includeShipping, cartType)
        })
    }
}
