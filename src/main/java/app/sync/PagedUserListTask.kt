/*
 * Sends a delete request for the given order id, using the device id, user id and token read from
 * preferences each time execute runs, and returns the server's result untyped as Any?.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

class PagedUserListTask(
    private val context: Context,
    private val orderId: Int?
) {
    suspend fun execute(): Any? {
        val deviceId = PreferencesHelper.createHelper(context).getString("device_id")
        val userId = m1_2.k(context, "user_id")
        val userToken = PreferencesHelper.createHelper(context).getStringOrDefault("user_token", "")
        return ApiClient.getApiService().deleteBriteRo("3", deviceId, userId, userToken, 1, orderId)
    }
}
