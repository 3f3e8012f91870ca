/*
 * Sends one deleteOrder request through the shared API service, taking the device id and user
 * token from stored preferences and the user id from m1_2.k, and returns the raw Retrofit
 * response.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import app.network2.ApiResult
import com.google.android.gms.internal.measurement.m1_2
import retrofit2.Response
import com.zallalia.api.BaseResponse

suspend fun fetchFirstStorePage(context: Context, page: Int?): Response<BaseResponse<Any>> {
    val apiService = ApiClient.getApiService()
    val helper = PreferencesHelper.createHelper(context)
    val deviceId = helper.getString("device_id")
    val userId = m1_2.k(context, "user_id")
    val userToken = PreferencesHelper.createHelper(context).getString("user_token", "")
    // The "3" and the 1 are fixed, and page is passed on as given, null included.
    return apiService.deleteOrder("3", deviceId, userId, userToken,page,1)
}
