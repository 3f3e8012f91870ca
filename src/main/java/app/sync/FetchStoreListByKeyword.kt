/*
 * Requests DraveNorBean results filtered by keyword and category through getDraveNor, with the
 * device id and token read from preferences and the user id from m1_2.k.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import app.network2.ApiResult
import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Ref
import retrofit2.Response
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.DraveNorBean

suspend fun fetchStoreListByKeyword(
    context: Context,
    sortOrder: Int?,
    keyword: String,
    category: String,
    callback: Ref.IntRef
): Response<BaseResponse<DraveNorBean>> {
    val apiService = ApiClient.getApiService()
    val helper = PreferencesHelper.createHelper(context)
    val deviceId = helper.getString("device_id")
    val userId = m1_2.k(context, "user_id")
    val userToken = PreferencesHelper.createHelper(context).getString("user_token", "")
    // callback.element is read only at this point, so whatever value the caller last stored there
    // is sent; "3" and 20 are fixed, and sortOrder is passed even when null.
    return apiService.getDraveNor("3", deviceId, userId, userToken,keyword,category,callback.element,20, sortOrder)
}
