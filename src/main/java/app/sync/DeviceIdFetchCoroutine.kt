/*
 * Requests one crop's growing detail, reading the device id and token from preferences afresh on
 * each call.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

/**
 * cropId is forwarded as growingId, and a missing token goes as empty text.
 */
suspend fun DeviceIdFetchCoroutine(context: Context, cropId: Int?) = ApiClient.apiService.getCropGrowingDetail(
    appId = "3",
    deviceId = PreferencesHelper.createHelper(context).getString("device_id"),
    userId = m1_2.k(context, "user_id"),
    userToken = PreferencesHelper.createHelper(context).getString("user_token", ""),
    growingId = cropId
)
