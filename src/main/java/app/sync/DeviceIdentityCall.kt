/*
 * Calls getLabourDetail with the fixed "3", the stored device id, the value m1_2.k gives for
 * "user_id", the stored user token, and then the given appId.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

internal suspend fun deviceIdentityCall(context: Context, appId: Int?) =
    ApiClient.apiService.getLabourDetail(
        "3",
        PreferencesHelper.createHelper(context).getString("device_id"),
        m1_2.k(context, "user_id"),
        PreferencesHelper.createHelper(context).getStringOrDefault("user_token", ""),
        appId
    )
