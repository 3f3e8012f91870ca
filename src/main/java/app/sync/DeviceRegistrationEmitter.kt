/*
 * Registers the device through ApiClient.storeDevices and emits the result into a LiveData scope.
 * The device id is read from default shared preferences at invoke time, and the call runs inside
 * repository.appHelper.requestWithLoading with false as its flag.
 */
package app.sync

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

class DeviceRegistrationEmitter(
    private val context: Context,
    private val repository: Repository,
    private val userId: Int?,
    private val status: Int?,
    private val token: String,
    private val deviceName: String,
    private val remarks: String) {



    suspend operator fun invoke(result: LiveDataScope<UiState<DefaultResponse>>) {
        // The result is "0" when the key is absent. The elvis also gives "0" when the platform
        // call yields null.
        val deviceId = PreferenceManager.getDefaultSharedPreferences(context).getString("device_id", "0") ?: "0"
        result.emit(repository.appHelper.requestWithLoading(false, context) {
            ApiClient.storeDevices("3", deviceId, userId, token, deviceName, status, remarks)
        })


    }

}
