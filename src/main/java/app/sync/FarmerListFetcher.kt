/*
 * Requests crop status for the given status filter. It sends the stored device id, the user id
 * read through m1_2.k, and the stored user token with an empty default. The window is fixed at
 * offset 0 and size 20.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.common.PreferencesHelper as MediaSourceHelper
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

class FarmerListFetcher(
    private val context: Context,
    private val status: Int?
) {
    suspend fun invoke(): Any {
        val createHelper: MediaSourceHelper = PreferencesHelper.createHelper(context);
        val deviceId = createHelper.getString("device_id");
        val mContext: Context = context
        val userId: String? = m1_2.k(mContext, "user_id")
        val createHelper2: MediaSourceHelper = PreferencesHelper.createHelper(context)
        return ApiClient.getApiService()
            .getCropStatus(
                "3", deviceId, userId, createHelper2.getStringOrDefault("user_token", ""),
                status, 0, 20
            )
    }
}
