/*
 * Packs the constructor values into a suspend block over a LiveDataScope. Invoking it runs
 * requestFetch through ApiClient.requestWithLoading and emits that call's result as the scope's
 * value.
 */
package app.request

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

class DeviceIdLookupSender(
    private val app: Context,
    private val appViewModel: ShopViewModel,
    private val digit: Int?,
    private val digit1: Int?,
    private val digit2: Int?,
    private val digit3: Int?,
    private val string: String?,
    private val string1: String?,
    continuation: Continuation<*>? = null
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(liveData: LiveDataScope<Any?>) {
    // The id is read on each invoke, not at construction. A missing key yields "0", and the elvis
    // keeps the platform-typed result non-null.
    val deviceId = PreferenceManager.getDefaultSharedPreferences(app).getString("device_id", "0") ?: "0"
        // requestFetch takes the strings before the digits, unlike the constructor: ("3",
        // deviceId, string, string1, digit, digit1, digit2, digit3).
        liveData.emit(ApiClient.requestWithLoading(false, app) { requestFetch("3", deviceId,
        string,string1,digit,digit1,digit2,digit3) })
    }
}
