/*
 * Sends the device's hardware and OS details, tagged with the stored device id, as a
 * DeviceInfoRequest2 run through ApiClient.requestWithLoading with loading enabled. It then emits
 * the outcome to the LiveData scope.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

class PostDeviceInfoBlock(
    private val repository: Repository,
    private val context: Context,
    private val manufacturer: String,
    private val osVersion: String,
    private val screenWidth: Int?,
    private val screenHeight: Int?,
    private val sdkVersion: String,
    private val root: String
) : suspend (LiveDataScope<Any>) -> Unit {
    override suspend operator fun invoke(liveDataScope: LiveDataScope<Any>) {
        // Read once per invocation, before the request object is built, so the id stored at call
        // time is the one that gets sent.
        val androidIdFromPrefs = PreferencesHelper.createHelper(context).getString("device_id")
        val result = ApiClient.requestWithLoading(
            isLoadingEnabled = true,
            context = context,
            apiBlock = DeviceInfoRequest2(
                "3",
                androidIdFromPrefs,
                manufacturer,
                osVersion,
                screenWidth,
                screenHeight,
                sdkVersion,
                root
            )
        )
        // Emitted only after requestWithLoading returns, so observers get one final value per
        // invocation.
        liveDataScope.emit(result)
    }
}
