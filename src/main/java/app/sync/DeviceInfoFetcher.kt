/*
 * Reads the stored device id and emits the result of one getDroneProviders request into a LiveData
 * scope. The request is made through ApiClient.requestWithLoading with true as its first flag.
 * DeviceInfoFetcher is the block a liveData builder runs. Its invoke passes pincode, area,
 * latitude and longitude, in that order, into the function's four string slots.
 */
package app.sync

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

private suspend fun deviceInfoFetcher(
    deviceInfoLiveData: LiveDataScope<Any?>,
    context: Context,
    cartType: String?,
    joinRequired: String?,
    shopId: String?,
    catId: String?
) {
    // Falls back to "0" when no device id has been stored
    val deviceId = PreferenceManager.getDefaultSharedPreferences(context).getString("device_id", "0") ?: "0"
    deviceInfoLiveData.emit(
        ApiClient.requestWithLoading(
            true,
            context,
            { ApiClient.getApiService().getDroneProviders(
                "3",
                deviceId,
                cartType,
                joinRequired,
                shopId,
                catId
            ) }
        )
    )
}

/** The view model's fetchDeviceInfo: the drone providers of a place. */
class DeviceInfoFetcher(
    private val viewModel: ZaldeVioViewModel,
    private val context: Context,
    private val pincode: String?,
    private val area: String?,
    private val latitude: String?,
    private val longitude: String?,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) =
        deviceInfoFetcher(scope, context, pincode, area, latitude, longitude)
}
