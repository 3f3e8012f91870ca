/*
 * Emits into the given LiveDataScope the result of a DeviceIdFetcher's sendDeviceIdEvent, run
 * through ApiClient.requestWithLoading.
 */
package app.request

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

suspend fun deviceIdLookupUploader(
    liveData: LiveDataScope<Any?>,
    appViewModel: ShopViewModel,
    app: Context,
    string: String,
    string1: String,
    digit: Int?
) {
    appViewModel.repository
    // The fetcher and its device-id read ("0" when absent) are created before the request block
    // runs, not inside it.
    DeviceIdFetcher(digit,"3", PreferenceManager.getDefaultSharedPreferences(app).getString("device_id", "0") ?: "0",string,string1).let {
        liveData.emit(ApiClient.requestWithLoading(false, app) { it.sendDeviceIdEvent()})
    }
}
