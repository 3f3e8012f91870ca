package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

class TokenRefreshTask(
    private val context: Context,
    private val sessionFlag: Int?
) {
    /**
     * Same arguments as SessionSyncTask, plus a constant 1 placed before sessionFlag; keep that
     * position.
     */
    suspend fun execute() = ApiClient.getApiService().deleteUserEvvoMex(
        "3",
        PreferencesHelper.createHelper(context).getString("device_id"),
        m1_2.k(context, "user_id"),
        PreferencesHelper.createHelper(context).getStringOrDefault("user_token", ""),
        1,
        sessionFlag
    )
}
