/*
 * Sends one getDroneAvailability request with deviceType "3" and languageId 1. currentPage goes
 * out as providerId and pageSize as area. The device id and token come from PreferencesHelper,
 * with "" as the token default, and the user id from m1.k.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2 as m1

suspend fun UserInfoFetchTask(
    mContext: Context,
    currentPage: Int?,
    pageSize: String,
) = ApiClient.getApiService()
    .getDroneAvailability(
        deviceType =  "3",
        deviceId = PreferencesHelper.createHelper(mContext).getString("device_id"),
        userId = m1.k(mContext, "user_id"),
        userToken = PreferencesHelper.createHelper(mContext).getStringOrDefault("user_token", ""),
        languageId = 1,
        providerId = currentPage,
        area = pageSize,
    )
