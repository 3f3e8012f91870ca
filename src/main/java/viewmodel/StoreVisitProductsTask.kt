package viewmodel

import android.content.Context
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.ViewModel
import app.common.PreferencesHelper
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2
import kotlin.coroutines.Continuation

/**
 * Stops a store visit whose purchase order was added (api-ae/visits/store/stop/purchase-order)
 * and emits the request's ApiResult: the visit, its purpose, the end location and the distance
 * travelled.
 */
class StoreVisitProductsTask(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") viewModel: ViewModel?,
    private val visitId: Int?,
    private val purposeTypeId: Int?,
    private val endLat: String?,
    private val endLng: String?,
    private val distance: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val prefs = PreferencesHelper.createHelper(context)
        scope.emit(ApiClient.requestWithLoading(true, context) {
            ApiClient.apiService.stopStorePurchaseOrder(
                "3", prefs.getString("device_id"), m1_2.k(context, "user_id"), prefs.getStringOrDefault("user_token", ""),
                visitId, purposeTypeId, endLat, endLng, distance
            )
        })
    }
}
