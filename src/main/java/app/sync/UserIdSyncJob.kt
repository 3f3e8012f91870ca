/*
 * Fetches machine purposes, sending the device ID and user token from preferences together with a
 * user ID looked up under the "user_id" key.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

suspend fun UserIdSyncJob(context: Context): retrofit2.Response<com.zallalia.api.BaseResponse<com.zallalia.data.model.FintechLoanType>> {
    val code = PreferencesHelper.createHelper(context).getValue("device_id")
    // The user ID comes through m1_2.k rather than PreferencesHelper, so it is read by a different
    // path than the token.
    val userId = m1_2.k(context, "user_id")
    val uuid = PreferencesHelper.createHelper(context).getString("user_token", "")
    return ApiClient.getApiService().getMachinePurposes("3", code, userId, uuid)
}
