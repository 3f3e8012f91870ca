package app.request

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

suspend fun deviceIdLookupSender(
    liveData: LiveDataScope<Any?>,
    appViewModel: ShopViewModel,
    app: Context,
    string: String,
    string1: String,
    digit: Int?,
    digit1: Int?,
    digit2: Int?,
    digit3: Int?,
) {
    appViewModel.repository
    // When "device_id" is unset or stored as null, "0" is sent. "3" always fills the first slot.
    RequestFetch("3", PreferenceManager.getDefaultSharedPreferences(app).getString("device_id", "0") ?: "0",digit,
        string,string1,digit1,digit2,digit3).let {
        // The result is emitted to liveData.
        liveData.emit(ApiClient.requestWithLoading(false, app) { it.sendDeviceIdEvent()})
    }
}
