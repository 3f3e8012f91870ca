package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.common.PreferencesHelper
import app.network2.ApiClient

/**
 * The farmer profile form's crop request (api-ae/cropListByFarmer): the crops of the farmer's state,
 * those the farmer grows marked, for the signed-in field agent. Runs as a liveData block and emits
 * the ApiResult. isCropSelected is the text of the switch, or null to leave it out.
 */
class FarmerCropListTask(
    private val repository: androidx.lifecycle.ViewModel,
    private val context: Context,
    private val languageId: Int?,
    private val userId: String?,
    private val userToken: String?,
    private val categoryId: String?,
    private val hasDroneService: Int?,
    private val hasCropCalender: Int?,
    private val name: String?,
    private val farmerId: Int?,
    private val stateId: Int?,
    private val isCropSelected: String?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(
            ApiClient.requestWithLoading(true, context) {
                ApiClient.getApiService().getCropsByFarmer(
                    deviceType = "3",
                    deviceId = PreferencesHelper.createHelper(context).getString("device_id"),
                    languageId = languageId,
                    categoryId = categoryId,
                    hasDroneService = hasDroneService,
                    hasCropCalender = hasCropCalender,
                    name = name,
                    skip = null,
                    take = null,
                    userId = userId,
                    userToken = userToken,
                    stateId = stateId,
                    farmerId = farmerId,
                    isCropSelected = isCropSelected?.toIntOrNull()
                )
            }
        )
    }
}
