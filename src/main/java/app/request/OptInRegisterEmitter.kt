package app.request

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.util2.AppUtils
import kotlin.coroutines.Continuation

/**
 * The view model's loadProductsPage: adds or removes a coupon on the cart (api/addRemoveCartPromoCode,
 * or the agent's api-ae form when [isAe]) and emits the request's result, the cart's new totals.
 */
class OptInRegisterEmitter(
    private val viewModel: ShopViewModel,
    private val context: Context,
    private val languageId: Int?,
    private val userId: String?,
    private val userToken: String?,
    private val couponCode: String?,
    private val addCoupon: Int?,
    private val cartType: Int?,
    private val visitId: Int?,
    private val isAe: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val deviceId = AppUtils.getStringPref(context, "mContext", context, "getDefaultSharedPreferences(mContext)", "device_id", "0") ?: "0"
        scope.emit(ApiClient.requestWithLoading(true, context) {
            if (isAe) ApiClient.apiService.applyCartPromoCodeAe("3", deviceId, languageId, userId, userToken, couponCode, addCoupon, cartType, visitId)
            else ApiClient.apiService.applyCartPromoCode("3", deviceId, languageId, userId, userToken, couponCode, addCoupon, cartType, visitId)
        })
    }
}
