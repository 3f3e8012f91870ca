/*
 * Sends an updateDuty request with the caller's page, region, category, crop and limit, with the
 * leading device id, user id and token gathered as in the other fetchers here, and returns the
 * untyped response.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.zallalia.api.BaseResponse
import retrofit2.Response
import com.google.android.gms.internal.measurement.m1_2

suspend fun fetchStoreListByRegion(
    context: Context,
    page: Int?,
    region: String,
    category: String,
    crop: String,
    limit: Int?
): Response<BaseResponse<Any>> {
    val apiService = ApiClient.getApiService()
    val helper = PreferencesHelper.createHelper(context)
    val deviceId = helper.getString("device_id")
    val userId = m1_2.k(context, "user_id")
    val userToken = PreferencesHelper.createHelper(context).getString("user_token", "")
    // page and limit stay nullable and are forwarded without defaults.
    return apiService.updateDuty("3", deviceId, userId, userToken, page, region,category,crop,limit)
}
