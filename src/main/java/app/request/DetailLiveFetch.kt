/*
 * Emits one request result into a LiveData builder, like the other LiveFetch blocks but with true
 * as requestWithLoading's first argument. The device_id preference (or "0") joins the fixed "3"
 * and the captured ids inside a lambda, so trackedEventSender runs only when requestWithLoading
 * calls that lambda.
 */
package app.request

import android.content.Context
import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation
import app.util2.AppUtils
import app.network2.ApiClient

class DetailLiveFetch(
    val viewModel: ShopViewModel,
    val `$context`: Context,
    val `$vendorId`: Int?,
    val `$productId`: String?,
    val `$storeId`: Int?,
    val `$quantity`: Int?,
    val `$vendorIdInt`: Int?,
    val `$storeIdInt`: Int?,
    val `$reviewId`: Int?,
    val `$addressId`: Int?,
    val `$statusCode`: Int?,
    val `$promoId`: Int?,
    val `$paymentId`: Int?,
    val `$buyerId`: Int?,
    val `$note`: Int?,
    val `$promoCode`: Int?,
    val `$billId`: String?,
    val `$deviceId`: String?,
    continuation: Continuation<*>? = null
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend operator fun invoke(liveDataScope: LiveDataScope<Any?>) {
        val pref = AppUtils.getStringPref(`$context`, "mContext", `$context`, "getDefaultSharedPreferences(mContext)", "device_id", "0") ?: "0"
        // Arguments bind by position: $productId goes after "3" and the preference value, not next
        // to $vendorId where the constructor declares it, so reordering either list changes what
        // trackedEventSender receives.
        liveDataScope.emit(
            ApiClient.requestWithLoading(
                true,
                `$context`,
                { trackedEventSender(
                    `$context`, `$vendorId`, `$storeId`, `$quantity`, `$vendorIdInt`,
                    `$storeIdInt`, `$reviewId`, `$addressId`, `$statusCode`, `$promoId`, `$paymentId`,
                    `$buyerId`, `$note`, `$promoCode`, "3", pref, `$productId`, `$billId`, `$deviceId`
                ) }
            )
        )
    }
}
