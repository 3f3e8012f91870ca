/*
 * Calls stopStorePurchaseOrder with the same four identity fields as the other preference-reading
 * calls here: fixed "3", stored device id, m1_2.k's "user_id" value and stored user token. It then
 * adds the caller's user id, device type, session name, session host and session token.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

internal suspend fun sessionSyncCall(
    context: Context,
    userId: Int?,
    deviceType: Int?,
    sessionName: String,
    sessionHost: String,
    sessionToken: String,
) = ApiClient.apiService.stopStorePurchaseOrder(
    "3",
    PreferencesHelper.createHelper(context).getString("device_id"),
    m1_2.k(context, "user_id"),
    PreferencesHelper.createHelper(context).getStringOrDefault("user_token", ""),
    userId,
    deviceType,
    sessionName,
    sessionHost,
    sessionToken
)
