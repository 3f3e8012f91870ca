/*
 * Fetches device info for the given id and app version through the view model's repository and
 * emits that one result into the LiveData scope.
 */
package app.dashboard

import android.content.Context
import androidx.lifecycle.LiveDataScope

class DeviceInfoFlow(
    private val apiClient: SoilViewModel,
    private val context: Context,
    private val deviceId: String,
    private val appVersion: String,
) : suspend (LiveDataScope<Result<DeviceInfoResponse>?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Result<DeviceInfoResponse>?>) {
        scope.emit(apiClient.repository.fetchDeviceInfo(context, deviceId, appVersion))
    }

}
