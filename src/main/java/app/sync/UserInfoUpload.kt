/*
 * Looks up the user id and the stored user token, then calls deleteVisitImage directly, without
 * the loading wrapper, and returns the raw Retrofit response.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import retrofit2.Response
import com.google.android.gms.internal.measurement.m1_2

suspend fun userInfoUpload(
    id: String,
    phone: String,
    context: Context,
    latitude: Int?,
    longitude: String
): Response<BaseResponse<Any>> {
    val userId = m1_2.k(context, "user_id")
    val sourceHelper = PreferencesHelper.createHelper(context)
    val token = sourceHelper.getStringOrDefault("user_token", "")

    // The arguments are sent in the order id, phone, userId, token, latitude, longitude.
    return ApiClient.getApiService().deleteVisitImage(id, phone, userId, token, latitude, longitude)
}
