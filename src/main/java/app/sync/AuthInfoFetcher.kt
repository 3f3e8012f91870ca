/*
 * Requests labour purposes with the stored device id, user id and token, marking the device type
 * as 3; AuthInfoFetcher only forwards to this function.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient

suspend fun fetchAuthInfo(context: Context) = ApiClient.getApiService().getLabourPurposes(deviceType = "3", deviceId = PreferencesHelper.createHelper(context).getString("device_id"), userId = com.google.android.gms.internal.measurement.m1_2.k(context, "user_id"), userToken = PreferencesHelper.createHelper(context).getString("user_token", ""))

/** The same request under the name InitTask calls it by. */
suspend fun AuthInfoFetcher(context: Context) = fetchAuthInfo(context)
