/*
 * Builds an OrderPublishQuery from the stored identity and the caller's ids and strings. It runs
 * the query through requestWithLoading with the loading flag false and emits the result into the
 * LiveDataScope. Observers of that LiveData receive whatever requestWithLoading returns, success
 * or failure alike.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.prefs.PrefUtils
import com.google.android.gms.internal.measurement.m1_2

internal class SendFeedbackCall(private val context: Context,
                                private val service: Repository,
                                private val typeId: Int?,
                                private val statusId: Int?,
                                private val first: String?,
                                private val second: String?,
                                private val third: String?,
                                private val fourth: String?,
                                private val fifth: String?,
                                continuation: kotlin.coroutines.Continuation<*>? = null) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(liveDataScope: LiveDataScope<Any?>) {
        // The device id is read through PrefUtils with "0" as its default, and a null result is
        // also turned into "0". The token is read with no default. The 1 before typeId is passed
        // the same way on every call.
        val requestWithLoading = ApiClient.requestWithLoading(false, context,
            OrderPublishQuery("3", PrefUtils.getStringPref(context,
                "mContext", context, "getDefaultSharedPreferences(mContext)",
                "device_id", "0") ?: "0", m1_2.k(context, "user_id"),
                PreferencesHelper.createHelper(context).getString("user_token"), 1, typeId, statusId, first,
                second, third, fourth, fifth))
        // Emits exactly once per invoke, after the request finishes.
        liveDataScope.emit(requestWithLoading)
    }
}
