package app.sync

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.ViewModel
import app.network2.ApiClient
import com.zallalia.executive_UI.drone_service.ExDroneServiceActivity
import kotlin.coroutines.Continuation

/**
 * The picked farmer's visits for the drone service form (api-ae/farmer/visits, first page), whose
 * first entry the form shows as the last visit; emits the request's ApiResult.
 */
class DroneServicesLoader(
    @Suppress("UNUSED_PARAMETER") viewModel: ViewModel?,
    private val activity: ExDroneServiceActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(ApiClient.requestWithLoading(false, activity) {
            ApiClient.getApiService().getFarmerVisits("3", activity.deviceId(), activity.userId(), activity.userToken(), activity.farmerId, 0, 20)
        })
    }
}
