/*
 * Requests the current store for this device and user, reading the device id and user token from
 * preferences on each invocation before the call is made.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

class FetchUserStatusBlock(private val context: Context) : suspend () -> Any {
    override suspend operator fun invoke(): Any {
        val apiService = ApiClient.getApiService()
        val androidId = PreferencesHelper.createHelper(context).getString("device_id")
        val userId = m1_2.k(context, "user_id")
        val sessionToken = PreferencesHelper.createHelper(context).getStringOrDefault("user_token", "")
        // The declared result is Any, so the caller has to cast the response.
        return apiService.getCurrentStore("3", androidId, userId, sessionToken)
    }

}
