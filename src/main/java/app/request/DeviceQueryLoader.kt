/*
 * When run with a LiveDataScope, reads the saved device id, wraps a ProductCountRequest in
 * ApiClient.requestWithLoading with false as its flag, and emits the result.
 */
package app.request

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

class DeviceQueryLoader(
    private val repoRef: ShopViewModel,
    private val context: Context,
    private val userId: Int?,
    private val deviceName: String?,
    private val deviceType: String?,
    private val farmId: Int?,
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(liveDataTarget: LiveDataScope<Any?>) {
        // Device id kept in the default shared preferences
        val deviceId = PreferenceManager.getDefaultSharedPreferences(context).getString("device_id", "0") ?: "0"
        // ProductCountRequest takes its six values by position: the literal "3", the stored device
        // id, then userId, deviceName, deviceType and farmId, in that order.
        liveDataTarget.emit(
            ApiClient.requestWithLoading(
                false,
                context,
                ProductCountRequest(
            "3",
            deviceId,
            userId,
            deviceName,
            deviceType,
            farmId,
        )
            )
        )
    }
}
