/*
 * Sends one createLabour request through the API service. It adds the stored device id, user id
 * and user token to the fields given at construction and returns the service's result without a
 * wrapper.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import app.network2.ApiClient
import com.google.android.gms.internal.measurement.m1_2

class ProfileUpdater(
    private val context: Context,
    private val id: Int?,
    private val parentId: Int?,
    private val level: Int?,
    private val sort: Int?,
    private val count: Int?,
    private val title: String,
    private val content: String,
    private val image: String,
    private val code: String,
    private val description: String,
    private val url: String,
    private val startTime: String,
    private val endTime: String
) {
    suspend fun invoke() = run {
        // The argument order differs from the constructor: title through url come before sort and
        // count, and the two times go last. A missing user_token is sent as an empty string, and
        // the preferences are read again on each invoke.
        ApiClient.getApiService().createLabour(
            "3",
            PreferencesHelper.createHelper(context).getString("device_id"),
            m1_2.k(context, "user_id"),
            PreferencesHelper.createHelper(context).getStringOrDefault("user_token", ""),
            id,
            parentId,
            level,
            title,
            content,
            image,
            code,
            description,
            url,
            sort,
            count,
            startTime,
            endTime
        )
    }
}
