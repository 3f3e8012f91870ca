package viewmodel

import android.content.Context
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.ViewModel
import app.common.PreferencesHelper
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2
import kotlin.coroutines.Continuation

/**
 * Stops a store visit with a collection (api-ae/visits/store/stop/collection) and emits the
 * request's ApiResult. The store visit's values go out in the order the caller hands them: the
 * visit, the end location, the distance, then the screen's store, dealer and executive values as
 * purpose_type_id, bank_id and mode_id, and the cheque number, amount and remarks as typed.
 */
class StoreVisitCollectionTask(
    @Suppress("UNUSED_PARAMETER") viewModel: ViewModel?,
    private val context: Context,
    private val visitId: Int?,
    private val endLat: String?,
    private val endLng: String?,
    private val distance: String?,
    private val storeId: String?,
    private val dealerId: String?,
    private val executiveId: String?,
    private val chequeNo: String?,
    private val amount: String?,
    private val remarks: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val prefs = PreferencesHelper.createHelper(context)
        scope.emit(ApiClient.requestWithLoading(true, context) {
            ApiClient.apiService.stopStoreCollection(
                "3", prefs.getString("device_id"), m1_2.k(context, "user_id"), prefs.getStringOrDefault("user_token", ""),
                visitId, endLat, endLng, distance, storeId?.toIntOrNull(), dealerId?.toIntOrNull(),
                executiveId?.toIntOrNull(), chequeNo, amount, remarks
            )
        })
    }
}
