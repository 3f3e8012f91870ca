/*
 * Calls deleteUserEvvoMex with stored device, user and token values plus sessionFlag, and returns
 * the raw Response.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2
import retrofit2.Response
import com.zallalia.api.BaseResponse

class TokenRefreshTask(
    private val context: Context,
    private val sessionFlag: Int?
) : suspend () -> Response<BaseResponse<Any>> {
    /**
     * Arguments come from the same sources as in SessionSyncTask, except that a fixed 1 is
     * inserted before sessionFlag. A missing token is sent as an empty string.
     */
    override suspend fun invoke(): Response<BaseResponse<Any>> = ApiClient.getApiService().deleteUserEvvoMex(
        "3",
        PreferencesHelper.createHelper(context).getString("device_id"),
        m1_2.k(context, "user_id"),
        PreferencesHelper.createHelper(context).getStringOrDefault("user_token", ""),
        1,
        sessionFlag
    )
}
