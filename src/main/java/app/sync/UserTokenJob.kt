/*
 * Requests a farmer profile for the given code with the stored device ID and user token, returning
 * it as Any? so callers must cast the result.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient

suspend fun UserTokenJob(context: Context, code: Int?): Any?
{
    val deviceId = PreferencesHelper.createHelper(context).getValue("device_id")
    val uuid = PreferencesHelper.createHelper(context).getString("user_token", "")
    return ApiClient.getApiService().getFarmerProfile("3", deviceId, uuid, code)
}
