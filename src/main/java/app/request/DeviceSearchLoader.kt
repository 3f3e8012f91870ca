/*
 * When run with a LiveDataScope, reads the saved device id, calls eventDispatcher through
 * ApiClient.requestWithLoading with false as its flag, and emits the result.
 */
package app.request

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation
import app.network2.ApiClient
import app.network2.ApiResult

class DeviceSearchLoader(
    private val repoRef: ShopViewModel,
    private val context: Context,
    private val userId: Int?,
    private val deviceName: String?,
    private val deviceType: String?,
    private val farmId: Int?,
    private val pageId: Int?,
    continuation: Continuation<*>? = null,
) : suspend (LiveDataScope<Any?>) -> Unit {

    override suspend fun invoke(liveDataTarget: LiveDataScope<Any?>) {
        // Device id kept in the default shared preferences
        val deviceId = PreferenceManager.getDefaultSharedPreferences(context).getString("device_id", "0") ?: "0"
        // The lambda defers eventDispatcher until requestWithLoading runs the block; it receives
        // "3", the stored device id, and the user, device name, type, farm and page id.
        liveDataTarget.emit(
            ApiClient.requestWithLoading(
                false,
                context,
                { eventDispatcher("3", deviceId, userId, deviceName, deviceType, farmId, pageId) }
            )
        )
    }
}
