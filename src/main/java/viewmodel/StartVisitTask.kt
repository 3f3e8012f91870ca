package viewmodel

import android.content.Context
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.ViewModel
import app.common.PreferencesHelper
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2
import kotlin.coroutines.Continuation

/**
 * Starts a store visit (api-ae/visits/store/create) and emits the request's ApiResult. The values go
 * out in the order the caller hands them: the visit category, the mode, the type, the store, the
 * status, the team, the visit's id, the purposes and the start location.
 */
class StartVisitTask(
    @Suppress("UNUSED_PARAMETER") viewModel: ViewModel?,
    private val context: Context,
    private val visitCategoryId: Int?,
    private val modeId: Int?,
    private val type: String?,
    private val storeId: Int?,
    private val status: Int?,
    private val team: List<Int>?,
    private val id: Int?,
    private val purposeIds: List<Int>?,
    private val startLat: String?,
    private val startLng: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val prefs = PreferencesHelper.createHelper(context)
        scope.emit(ApiClient.requestWithLoading(true, context) {
            ApiClient.apiService.createVisitStore(
                "3", prefs.getString("device_id"), m1_2.k(context, "user_id"), prefs.getStringOrDefault("user_token", ""),
                visitCategoryId, modeId, type, storeId, status, team?.let { ArrayList(it) }, id, purposeIds, startLat, startLng
            )
        })
    }
}
