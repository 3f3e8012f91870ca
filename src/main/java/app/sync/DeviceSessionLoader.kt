package app.sync

import app.common.PreferencesHelper

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

class DeviceSessionLoader(private val repository: Repository, private val context: Context, private val value: String, private val extra: String) {
    suspend fun load(liveDataScope: LiveDataScope<Any?>) {
        val helper = repository.helper
        // Device id falls back to "0" when the pref is missing or null, and the user id falls back
        // to 0.
        val deviceId = PreferencesHelper.createHelper(context, "device_id", "0") ?: "0"
        val sharedPref = ClassLoaderHolder.defaultPreferences(context)
        val userId = sharedPref.getInt("user_id", 0).toString()
        val response = ApiClient.requestWithLoading(true, context, TokenUpdateCoroutine("3", deviceId, userId, value, extra))

        // The response is emitted whatever its outcome.
        liveDataScope.emit(response)
    }
}
