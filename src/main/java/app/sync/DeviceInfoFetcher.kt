package app.sync

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

private suspend fun deviceInfoFetcher(
    deviceInfoLiveData: LiveDataScope<Any?>,
    context: Context,
    cartType: String,
    joinRequired: String,
    shopId: String,
    catId: String?
) {
    // Falls back to "0" when no device id has been stored
    val deviceId = PreferenceManager.getDefaultSharedPreferences(context).getString("device_id", "0") ?: "0"
    // Emits the result, success or failure, with the full loading indicator shown. catId may be
    // null and is passed on unchanged.
    deviceInfoLiveData.emit(
        ApiClient.requestWithLoading(
            true,
            context,
            PageItemBinding(
                "3",
                deviceId,
                cartType,
                joinRequired,
                shopId,
                catId,
                null
            )
        )
    )
}
