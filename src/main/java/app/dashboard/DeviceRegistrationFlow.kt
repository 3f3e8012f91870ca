/*
 * Registers the device through the view model's repository with user, plan, area, versions,
 * hardware details, locale and an id from default shared preferences, then emits the one result
 * into the LiveData scope.
 */
package app.dashboard

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveDataScope

class DeviceRegistrationFlow(
    private val apiClient: SoilViewModel,
    private val context: Context,
    private val userId: Int?,
    private val appVersion: String,
    private val osVersion: String,
    private val deviceModel: String,
    private val brand: String,
    private val manufacturer: String,
    private val planId: Int?,
    private val areaId: Int?,
    private val locale: String,
) : suspend (LiveDataScope<Result<DeviceRegistrationResponse>?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Result<DeviceRegistrationResponse>?>) {
        // A missing device_id key gives "0", and the elvis covers the nullable return, so the call
        // always gets a non-null id.
        val deviceUuid = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("device_id", "0") ?: "0"
        scope.emit(
            apiClient.repository.registerDevice(
                context, userId, planId, areaId, deviceUuid,
                appVersion, osVersion, deviceModel, brand, manufacturer, locale
            )
        )
    }

}
