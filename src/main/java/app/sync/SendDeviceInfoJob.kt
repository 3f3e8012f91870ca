package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient

suspend fun sendDeviceInfoJob(context: Context): Any? {
    val DEVICE_ID = PreferencesHelper.createHelper(context).getString("device_id")
    val USER_ID = "${PreferencesHelper.createHelper(context).getInt("user_id")}"
    val USER_TOKEN = PreferencesHelper.createHelper(context).getStringWithDefault("user_token", "")
    // The "3" matches the device_type value that uploadImagesJob sends.
    return ApiClient.getApiService().getExecutiveProfile("3", DEVICE_ID, USER_ID, USER_TOKEN)
}
