/*
 * Fetches a single visit's detail for the given user ID. The device ID and user token come from
 * preferences, and a new helper is created for each read.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import retrofit2.Response
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.VisitSingleDataBean

suspend fun TokenRefreshJob(context: Context, userId: Int?): Response<BaseResponse<VisitSingleDataBean>> {
    val deviceId = PreferencesHelper.createHelper(context).getValue("device_id")
    val uuid = PreferencesHelper.createHelper(context).getString("user_token", "")
    return ApiClient.getApiService().getVisitDetail("3", deviceId, uuid, userId)
}
