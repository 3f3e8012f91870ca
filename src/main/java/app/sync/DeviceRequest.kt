/*
 * Returns getPopList's response for the device id stored in preferences, with "3" first and skip
 * passed last, after userToken.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient

suspend fun deviceRequest(
    context: Context, userId: Int?,
    pageNum: Int?,
    skip: Int?,
    cropId: String?,
    page: String?,
    userToken: String?
) = ApiClient.getApiService().getPopList("3", PreferencesHelper.createHelper(context).getString("device_id"),userId,pageNum,cropId, page, userToken,skip)
