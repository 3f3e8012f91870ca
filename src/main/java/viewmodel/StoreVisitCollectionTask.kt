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
 * request's ApiResult: the visit, the end location, the distance, the visit's purpose, the bank (or
 * wallet) and the collection mode picked, and the cheque number, amount and remarks as typed.
 */
class StoreVisitCollectionTask(
    @Suppress("UNUSED_PARAMETER") viewModel: ViewModel?,
    private val context: Context,
    private val visitId: Int?,
    private val endLat: String?,
    private val endLng: String?,
    private val distance: String?,
    private val purposeTypeId: Int?,
    private val bankId: Int?,
    private val modeId: Int?,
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
                visitId, endLat, endLng, distance, purposeTypeId, bankId, modeId, chequeNo, amount, remarks
            )
        })
    }
}
