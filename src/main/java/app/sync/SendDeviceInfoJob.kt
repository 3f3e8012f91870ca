/*
 * Reads the stored device id, user id and user token, then requests the executive profile with
 * device type "3" and returns the Retrofit response directly.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.EXProfileBean
import retrofit2.Response

suspend fun sendDeviceInfoJob(context: Context): Response<BaseResponse<EXProfileBean>> {
    val DEVICE_ID = PreferencesHelper.createHelper(context).getString("device_id")
    val USER_ID = "${PreferencesHelper.createHelper(context).getInt("user_id")}"
    // A token that is not stored is sent as an empty string.
    val USER_TOKEN = PreferencesHelper.createHelper(context).getStringWithDefault("user_token", "")
    return ApiClient.getApiService().getExecutiveProfile("3", DEVICE_ID, USER_ID, USER_TOKEN)
}
