package app.sync

import android.content.Context
import app.crops.adapters.MediaSourceHelper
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
        MediaSourceHelper.createHelper(context).getString("device_id"),
        m1_2.k(context, "user_id"),
        MediaSourceHelper.createHelper(context).getStringOrDefault("user_token", ""),
        sessionFlag
    )
}
