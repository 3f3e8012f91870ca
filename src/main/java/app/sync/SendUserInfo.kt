/*
 * Calls getFarmers directly on the API service, passing "3", the stored device_id and user_token,
 * and the value m1_2.k gives for "user_id".
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

/**
 * A tenantId of 0 is sent as null, and any other value, including null, is passed unchanged.
 */
suspend fun sendUserInfo(context: Context, tenantId: Int?) =
    ApiClient.getApiService().getFarmers(
        "3",
        PreferencesHelper.createHelper(context).getString("device_id"),
        m1_2.k(context, "user_id"),
        PreferencesHelper.createHelper(context).getStringOrDefault("user_token", ""),
        if (tenantId == 0) null else tenantId, 0, 1, null, null, null, null
    )
