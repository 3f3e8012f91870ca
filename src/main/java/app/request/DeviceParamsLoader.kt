/*
 * Emits one request result into a LiveDataScope held as a field. It reads the saved device id and
 * builds a UserEventUploader from the context, the user and record ids, the literal "3", that id,
 * the device name, the app version and the locale. It then runs the uploader through
 * ApiClient.requestWithLoading.
 */
package app.request

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.network2.ApiResult

class DeviceParamsLoader(
    private val repoRef: PageItemBinding,
    private val context: Context,
    private val userId: Int?,
    private val deviceName: String,
    private val farmId: Int?,
    private val fieldId: Int?,
    private val cropId: Int?,
    private val seasonId: Int?,
    private val plotId: Int?,
    private val yieldId: Int?,
    private val soilId: Int?,
    private val weatherId: Int?,
    private val pestId: Int?,
    private val irrigationId: Int?,
    private val machineId: Int?,
    private val workerId: Int?,
    private val appVersion: String,
    private val locale: String,
    private val liveDataTarget: LiveDataScope<ApiResult<*>>,
) {
    /**
     * Takes no arguments because the target scope is fixed at construction; true is passed as the
     * requestWithLoading flag, where the loaders that receive a scope argument pass false.
     */
    suspend operator fun invoke() {
        // Device id kept in the default shared preferences
        val deviceId = PreferenceManager.getDefaultSharedPreferences(context).getString("device_id", "0") ?: "0"
        liveDataTarget.emit(
            ApiClient.requestWithLoading(
                true,
                context,
                UserEventUploader(
            context,
            userId, farmId, fieldId, cropId, seasonId, plotId, yieldId, soilId, weatherId, pestId,
            irrigationId, machineId, workerId, "3",
            deviceId, deviceName, appVersion, locale,
        )
            )
        )
    }
}
