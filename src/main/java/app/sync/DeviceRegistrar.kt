/*
 * Registers the device through the API service inside ApiClient.requestWithLoading, with its first
 * flag false, and emits the wrapper's result into the given LiveData scope.
 */
package app.sync

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

class DeviceRegistrar(
    private val context: Context,
    private val repository: ZaldeVioViewModel,
    private val type: Int?,
    private val deviceId: String
) {
    suspend fun invoke(scope: LiveDataScope<Any?>) {
        // The stored device id falls back to "0" when the key is missing or the value is null, so
        // the request never gets null in that slot.
        val savedDeviceId = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("device_id", "0") ?: "0"
        scope.emit(
            ApiClient.requestWithLoading(
                false,
                context,
                {
                    // The stored id goes second and the constructor's deviceId goes last.
                    ApiClient.getApiService().registerDevice(
                        "3",
                        savedDeviceId,
                        type,
                        deviceId
                    )
                }
            )
        )
    }
}
