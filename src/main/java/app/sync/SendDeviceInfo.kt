package app.sync

import android.content.Context
import app.crops.adapters.MediaSourceHelper
import app.network2.ApiClient

/**
 * Both values are read from storage on every call. A missing user token is sent as an empty
 * string.
 */
suspend fun sendDeviceInfo(context: Context, tenantId: Int?) =
    ApiClient.getApiService().getFarmerPlanDetails(
        "3",
        MediaSourceHelper.createHelper(context).getString("device_id"),
        MediaSourceHelper.createHelper(context).getStringOrDefault("user_token", ""),
        tenantId
    )
