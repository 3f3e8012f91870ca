package app.sync

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.ViewModel
import app.common.PreferencesHelper
import app.network2.ApiClient
import com.zallalia.executive_UI.addFarm.AddFarmMarkActivity
import kotlin.coroutines.Continuation

/**
 * Asks for the payment token of a farm the agent marked for a farmer (api-ae/farmGeneratePaymentToken:
 * the farm, its farmer and the payable amount), and emits the request's ApiResult; FarmMarkCallback kind
 * 0 answers it. No declared endpoint takes the plan id, farm name or farm size, so they are kept but not sent.
 */
class FarmOrderLoader(
    private val activity: AddFarmMarkActivity,
    @Suppress("UNUSED_PARAMETER") viewModel: ViewModel?,
    val planId: Int,
    private val farmId: Any?,
    private val deviceType: String?,
    private val deviceId: String?,
    val farmName: String?,
    val farmSize: String?,
    private val amount: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val prefs = PreferencesHelper.createHelper(activity)
        val farm = farmId as? Int ?: farmId?.toString()?.toIntOrNull()
        scope.emit(ApiClient.requestWithLoading(true, activity) {
            ApiClient.getApiService().generateFarmPaymentTokenAe(
                deviceType, deviceId, prefs.getValue("user_id"), prefs.getString("user_token"), farm, activity.farmerId, amount
            )
        })
    }
}
