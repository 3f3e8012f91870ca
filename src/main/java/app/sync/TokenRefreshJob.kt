package app.sync

import android.content.Context
import app.crops.adapters.MediaSourceHelper
import app.network2.ApiClient

suspend fun TokenRefreshJob(context: Context, userId: Int?): Any? {
    val deviceId = MediaSourceHelper.createHelper(context).getValue("device_id")
    val uuid = MediaSourceHelper.createHelper(context).getString("user_token", "")
    // The token goes before userId, the same order UserTokenJob uses for its code.
    return ApiClient.getApiService().getVisitDetail("3", deviceId, uuid, userId)
}
