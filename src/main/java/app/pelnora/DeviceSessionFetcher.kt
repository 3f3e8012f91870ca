/*
 * Reads the stored device id, user id and user token and sends them with the push token and the
 * value "3" in a single DeviceRegistration request. The result is then emitted into the LiveData
 * scope.
 */
package app.pelnora

import app.common.PreferencesHelper

import android.content.Context
import androidx.lifecycle.LiveDataScope
import androidx.preference.PreferenceManager
import app.network2.ApiClient
import app.network2.ApiResult
import app.sync.DeviceRegistration
import com.google.gson.JsonArray
import kotlin.coroutines.Continuation

class DeviceSessionFetcher(
    private val repository: CropsViewModel,
    private val context: Context,
    private val pushToken: JsonArray,
    continuation: Continuation<*>? = null,
) : suspend (LiveDataScope<ApiResult<*>>) -> Unit {
    override suspend operator fun invoke(scope: LiveDataScope<ApiResult<*>>){
        // A missing device id falls back to "0", and the elvis keeps the value non-null for the
        // request.
        val deviceId =  PreferenceManager.getDefaultSharedPreferences(context).getString("device_id", "0") ?: "0"
        // The int user id is sent as a string, so a missing one becomes "0".
        val userId =  PreferenceManager.getDefaultSharedPreferences(context).getInt("user_id",0).toString()
        val userToken =  PreferencesHelper.createHelper(context).getString("user_token")

        val sessionResult = ApiClient.requestWithLoading(
            true,
            context,
            DeviceRegistration("3", deviceId, userId, userToken, pushToken, null)
        )
        scope.emit(sessionResult)
    }
}
