/*
 * Suspending LiveData builder step that queries the country, state, district and city endpoint
 * with the stored device id and emits the response.
 */
package app.auth.register

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

suspend fun LiveDataScope<Any?>.registerWithDeviceId(
    viewModel: RegisterViewModel,
    context: Context,
    reqType: Int?,
    value: Int?,
    authurl: String?
) {
    // A missing device id is sent as "0".
    val deviceId = PreferenceManager.getDefaultSharedPreferences(context).getString("device_id", "0") ?: "0"
    val response = ApiClient.requestWithLoading(true, context) {
        ApiClient.apiService.getCountryStateDistrictCity("3", deviceId, reqType, value, authurl)
    }
    emit(response)

}
