/*
 * Builds the credentials for the crop growing plans call from preferences and m1_2.k, then calls
 * getCropGrowingPlans with them and secondInt. It returns the raw Retrofit Response, so callers
 * check the HTTP status and the body themselves.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2
import retrofit2.Response
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.CropDealPlans

class DeviceRequestJob(

    private val context: Context,
    private val secondInt: Int?

) : suspend () -> Response<BaseResponse<CropDealPlans>> {
  // 发起网络请求
    override suspend fun invoke(): Response<BaseResponse<CropDealPlans>> {
        val api = ApiClient.getApiService()
        val device_id = PreferencesHelper.createHelper(context).getString("device_id")
        var user_id  = m1_2.k(context, "user_id")
        // The token falls back to an empty string when absent; device_id has no explicit fallback
        // here.
        var user_token = PreferencesHelper.createHelper(context).getStringOrDefault("user_token", "")

        val  result =  api.getCropGrowingPlans(

            "3" ,
            device_id,
            user_id,
            user_token,

            secondInt
            )

        return  result

    }
}
