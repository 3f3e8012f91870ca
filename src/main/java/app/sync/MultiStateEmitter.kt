package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.common.PreferencesHelper
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2
import kotlin.coroutines.Continuation

/**
 * The visit product list's load (api-ae/visits/products): the visit's prescriptions and orders of
 * one cart type, optionally for one recommended crop. Runs as a liveData block and emits the
 * request's ApiResult.
 */
class MultiStateEmitter(
    private val viewModel: androidx.lifecycle.ViewModel,
    private val context: Context,
    private val visitId: Int?,
    private val recCropId: Int?,
    private val cartType: Int?,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(
            ApiClient.requestWithLoading(true, context) {
                ApiClient.getApiService().getVisitProducts(
                    "3",
                    PreferencesHelper.createHelper(context).getString("device_id"),
                    m1_2.k(context, "user_id"),
                    PreferencesHelper.createHelper(context).getString("user_token", ""),
                    visitId,
                    cartType,
                    recCropId
                )
            }
        )
    }
}
