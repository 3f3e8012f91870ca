package app.sync

import android.content.Context
import app.crops.adapters.MediaSourceHelper
import app.network2.ApiClient

class DeviceRegister(
    private val context: Context,
    private val nextPlanId: Int?
) {

    suspend operator fun invoke(): Any? {
        // Only the device id is read. No user id or token is sent here.
        val deviceId = MediaSourceHelper.createHelper(context).getString("device_id")
        return ApiClient.getApiService().getEvvoMexPlans(
            "3", deviceId, nextPlanId
        )
    }
}
