package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

class SessionSyncTask(
    private val context: Context,
    private val sessionFlag: Int?
) {
    /**
     * An absent user token is sent as an empty string; sessionFlag is forwarded even when null.
     */
    suspend fun execute() = ApiClient.getApiService().getMarketplaceDetail(
        "3",
        PreferencesHelper.createHelper(context).getString("device_id"),
        m1_2.k(context, "user_id"),
        PreferencesHelper.createHelper(context).getStringOrDefault("user_token", ""),
        sessionFlag
    )
}
