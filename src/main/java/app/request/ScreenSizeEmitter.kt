package app.request

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.common.PreferencesHelper
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2
import kotlin.coroutines.Continuation

/**
 * The view model's loadCategories: a visit's cart of one type (api-ae/cartListing), optionally for a
 * recommended crop, emitted as the request's result.
 */
class ScreenSizeEmitter(
    private val viewModel: ShopViewModel,
    private val context: Context,
    private val cartType: Int?,
    private val visitId: Int?,
    private val recCropId: Int?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val helper = PreferencesHelper.createHelper(context)
        scope.emit(ApiClient.requestWithLoading(false, context) {
            ApiClient.apiService.getCartListing("3", helper.getString("device_id"), m1_2.k(context, "user_id"),
                helper.getString("user_token", ""), cartType, visitId, recCropId, 0, 100)
        })
    }
}
