/*
 * Sends the getSalesMatrices request with device type "3" and the stored device id, user id and
 * token.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

internal class RegisterDeviceCall(private val context: Context){
    suspend operator fun invoke(): Any {
        // The result is typed only as Any, so callers must cast it to the response type they
        // expect.
        return ApiClient.getApiService().getSalesMatrices("3",
            PreferencesHelper.createHelper(context).getString("device_id"),
            m1_2.k(context, "user_id"),
            PreferencesHelper.createHelper(context).getString("user_token", ""))
    }
}
