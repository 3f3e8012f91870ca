/*
 * Reads the saved device id from preferences and sends it with the device type, device token and
 * country as a loading request, then emits the result into the LiveData scope passed to invoke.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.util2.AppUtils
import app.network2.ApiClient
import kotlin.coroutines.Continuation

class DeviceInfoScopeCall(
    private val repository: Repository,
    private val context: Context,
    private val deviceType: String,
    private val deviceToken: String,
    private val country: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
  override suspend fun invoke(scope: LiveDataScope<Any?>) {
    // Stays "0" when the preference lookup returns null, so the request always carries a device id
    // string.
    var deviceId = "0"
    val mContext = context
    val userMap = AppUtils.getStringPref(
        mContext, "mContext", mContext,
        "getDefaultSharedPreferences(mContext)", "device_id", "0"
    )
    if (userMap != null) {
        deviceId = userMap
    }

    // The first flag is true here, as in the course push and profile calls, and false in the page
    // and item loads.
    val data = ApiClient.requestWithLoading(
        true,
        context,
        RequestTokenBlock(
            "3",
            deviceId,
            deviceType,
            deviceToken,
            country
        )
    )
    // Emits only after the request returns, so each invoke delivers one value to observers.
    scope.emit(data)
  }
}
