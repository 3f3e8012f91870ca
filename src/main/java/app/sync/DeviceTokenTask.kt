/*
 * Sends the chosen store code to the server as the active store. The device id, user id and token
 * are read from preferences each time execute runs, and the result is returned untyped as Any?.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

class DeviceTokenTask(
    private val context: Context,
    private val storeCode: String
) {
    suspend fun execute(): Any? {
        val deviceId = PreferencesHelper.createHelper(context).getString("device_id")
        val userId = m1_2.k(context, "user_id")
        val userToken = PreferencesHelper.createHelper(context).getStringOrDefault("user_token", "")
        return ApiClient.getApiService().setActiveStore("3", deviceId, userId, userToken, storeCode)
    }
}
