/*
 * Calls getVisitProducts with the identity fields: the fixed "3", the stored device id, the value
 * m1_2.k gives for "user_id", and the stored user token. It then adds the account, group and role
 * ids as given.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

internal suspend fun serverRegisterCall(
    context: Context,
    accountId: Int?,
    groupId: Int?,
    roleId: Int?,
) = ApiClient.apiService.getVisitProducts(
    "3",
    PreferencesHelper.createHelper(context).getString("device_id"),
    m1_2.k(context, "user_id"),
    PreferencesHelper.createHelper(context).getStringOrDefault("user_token", ""),
    accountId,
    groupId,
    roleId
)
