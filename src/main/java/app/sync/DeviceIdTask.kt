/*
 * Builds one suspendable network call that reports a community post with a block type, as a
 * function object that the caller invokes later. Each invocation reads the device id, user id and
 * token anew, so it sends whatever is stored at that moment.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import app.util2.AppUtils
import com.google.android.gms.internal.measurement.m1_2

class DeviceIdTask(
    private val context: Context,
    private val blockType: Int?,
    private val postId: String?
) : suspend () -> retrofit2.Response<com.zallalia.api.BaseResponse<Any>> {
    override suspend fun invoke(): retrofit2.Response<com.zallalia.api.BaseResponse<Any>> {
        // If the lookup returns null, "0" is sent instead, so deviceId is never null.
        val deviceId = AppUtils.getStringPref(context, "mContext", context, "getDefaultSharedPreferences(mContext)", "device_id", "0") ?: "0"
        val userId = m1_2.k(context, "user_id")
        val userToken = PreferencesHelper.createHelper(context).getStringOrDefault("user_token", "")
        return ApiClient.getApiService()
            .blockCommunityPost("3", deviceId, postId, userId, userToken, blockType)
    }
}
