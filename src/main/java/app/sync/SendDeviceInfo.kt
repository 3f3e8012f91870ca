/*
 * Calls getFarmerPlanDetails directly, without requestWithLoading, passing "3", the stored
 * device_id, the stored user_token or an empty string, and tenantId.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient

suspend fun sendDeviceInfo(context: Context, tenantId: Int?) =
    ApiClient.getApiService().getFarmerPlanDetails(
        "3",
        PreferencesHelper.createHelper(context).getString("device_id"),
        PreferencesHelper.createHelper(context).getStringOrDefault("user_token", ""),
        tenantId
    )
