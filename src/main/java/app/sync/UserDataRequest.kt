/*
 * Builds one blockCommunityComment call. On invoke it gathers the device id (falling back to "0"),
 * a user id from m1_2.k and the stored user token. It passes them with fullName, otpNumber and the
 * constant "3" to the API service and returns the raw Retrofit response.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import app.util2.AppUtils
import com.google.android.gms.internal.measurement.m1_2

class UserDataRequest(
    private val context: Context,
    private val otpNumber: Int?,
    private val fullName: String
) : suspend () -> retrofit2.Response<com.zallalia.api.BaseResponse<Any>> {
    override suspend fun invoke(): retrofit2.Response<com.zallalia.api.BaseResponse<Any>> {
        val apiService = ApiClient.getApiService()
        val cropImageId = AppUtils.getStringPref(context, "mContext", context, "getDefaultSharedPreferences(mContext)", "device_id", "0") ?: "0"
        val userId = m1_2.k(context, "user_id")
        val userToken = PreferencesHelper.createHelper(context).getString("user_token", "")

        return apiService.blockCommunityComment("3", cropImageId, fullName, userId, userToken, otpNumber)
    }
}
