/*
 * Calls deleteMarketplace for userId with the stored device_id, the m1_2.k result for "user_id"
 * and user_token (read with an empty default), then returns the raw result.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import com.google.android.gms.internal.measurement.m1_2
import app.network2.ApiClient

suspend fun userTokenTask(
    appContext: Context,
    userId: Int?
): Any? {
    val deviceId2 = PreferencesHelper.createHelper(appContext).getString("device_id")
    val userId2 = m1_2.k(appContext, "user_id")
    return ApiClient.getApiService().deleteMarketplace("3", deviceId2, userId2, PreferencesHelper.createHelper(appContext).getStringOrDefault("user_token", ""), userId)
}
