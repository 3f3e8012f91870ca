/*
 * Fetches visit modes from the API service as a suspend function value typed to return Any, so
 * callers must cast the result.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

class FetchPageBlock(
    private val context: Context,
    private val bytesTime: Int?
) : suspend () -> Any {
    override suspend operator fun invoke(): Any {
        // The last two arguments are fixed at 0 and 10, so callers can vary only bytesTime.
        return ApiClient.getApiService().getVisitModes(
            "3",
            PreferencesHelper.createHelper(context).getString("device_id"),
            m1_2.k(context, "user_id"),
            userToken = PreferencesHelper.createHelper(context).getStringOrDefault("user_token", ""),
            bytesTime, 0, 10
        )
    }

}
