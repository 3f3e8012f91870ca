/*
 * Sends the stopVisit request with device type "3", the stored device id, user id and token, and
 * then the caller's statusId and three strings in that order.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

internal class UpdateStatusCall(private val context: Context,
                                private val statusId: Int?,
                                private val first: String?,
                                private val second: String?,
                                private val third: String?){
    suspend operator fun invoke(): Any {
        // The stored values are re-read on each invoke, and a missing token becomes an empty
        // string. The result comes back as Any, so callers must cast it.
        return ApiClient.getApiService().stopVisit("3", PreferencesHelper.createHelper(
            context).getString("device_id"),
            m1_2.k(context, "user_id"), PreferencesHelper.createHelper(context).getString(
                "user_token", ""), statusId, first, second, third)
    }
}
