package app.sync

import android.content.Context
import app.crops.adapters.MediaSourceHelper
import app.network2.ApiClient

suspend fun UserTokenJob(context: Context, code: Int?): Any?
{
    val deviceId = MediaSourceHelper.createHelper(context).getValue("device_id")
    // The empty string is the fallback passed when reading "user_token".
    val uuid = MediaSourceHelper.createHelper(context).getString("user_token", "")
    return ApiClient.getApiService().getFarmerProfile("3", deviceId, uuid, code)
}
