/*
 * Deletes one machine by id through the API service's deleteMachine and returns the raw Retrofit
 * response with no loading dialog or wrapping. The device id and token come from preferences, and
 * the user id comes through m1_2.k.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2
import retrofit2.Response
import com.zallalia.api.BaseResponse

class MachineDeleteRequest(

    private val context: Context,
    private val secondInt: Int?

) : suspend () -> Response<BaseResponse<Any>> {

    // 发起网络请求
    override suspend fun invoke(): Response<BaseResponse<Any>> {
        val api = ApiClient.getApiService()
        val device_id = PreferencesHelper.createHelper(context).getString("device_id")
        var user_id  = m1_2.k(context, "user_id")
        // A missing token is sent as an empty string.
        var user_token = PreferencesHelper.createHelper(context).getStringOrDefault("user_token", "")

        return api.deleteMachine(
            "3",
            device_id,
            user_id,
            user_token,
            secondInt
        )

    }
}
