/*
 * Loads marketplace detail for the current session and returns the raw Retrofit Response.
 * Instances are invoked directly as a suspend function that takes no arguments.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2
import retrofit2.Response
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.MarketPlaceData

class SessionSyncTask(
    private val context: Context,
    private val sessionFlag: Int?
) : suspend () -> Response<BaseResponse<MarketPlaceData>> {
    /**
     * A missing user_token is sent as an empty string. A fresh PreferencesHelper is created for
     * each preference read, and sessionFlag may be null.
     */
    override suspend fun invoke(): Response<BaseResponse<MarketPlaceData>> = ApiClient.getApiService().getMarketplaceDetail(
        "3",
        PreferencesHelper.createHelper(context).getString("device_id"),
        m1_2.k(context, "user_id"),
        PreferencesHelper.createHelper(context).getStringOrDefault("user_token", ""),
        sessionFlag
    )
}
