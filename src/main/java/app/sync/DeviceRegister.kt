/*
 * Fetches the plan list for the stored device id and the given next plan id, and returns the raw
 * Retrofit response so the caller checks the status and body itself.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.EvvoMexPlansResponse
import retrofit2.Response

class DeviceRegister(
    private val context: Context,
    private val nextPlanId: Int?
) {

    suspend operator fun invoke(): Response<BaseResponse<EvvoMexPlansResponse>> {
        val deviceId = PreferencesHelper.createHelper(context).getString("device_id")
        return ApiClient.getApiService().getEvvoMexPlans(
            "3", deviceId, nextPlanId
        )
    }
}
