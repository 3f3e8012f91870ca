/*
 * A suspend block for a LiveData builder that reads the stored device and user ids, runs a token
 * update request through ApiClient.requestWithLoading, and emits whatever that call returns.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import androidx.lifecycle.LiveDataScope
import androidx.preference.PreferenceManager
import app.network2.ApiClient
import kotlin.coroutines.Continuation

class DeviceSessionLoader(private val repository: ZaldeVioViewModel, private val context: Context, private val value: String, private val extra: String, continuation: Continuation<*>? = null) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(liveDataScope: LiveDataScope<Any?>) {
        val helper = repository.binding
        // Falls back to "0" both when the key is missing and when the helper returns null.
        val deviceId = PreferencesHelper.createHelper(context).getString("device_id", "0") ?: "0"
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
        // The user id is read as an Int from the default shared preferences, defaulting to 0, and
        // then turned into text for the request.
        val userId = sharedPref.getInt("user_id", 0).toString()
        val response = ApiClient.requestWithLoading(true, context) { TokenUpdateCoroutine("3", deviceId, userId, value, extra) }

        liveDataScope.emit(response)
    }
}
