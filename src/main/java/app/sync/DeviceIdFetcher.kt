package app.sync

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

private suspend fun deviceIdFetcher(
    devicesLiveData: LiveDataScope<Any?>,
    context: Context,
    visitId: Int?,
    languageId: String,
    userId: String,
    userToken: Int?,
    cartType: Int?,
) {
    // Falls back to "0" when no device id has been stored
    val deviceId = PreferenceManager.getDefaultSharedPreferences(context).getString("device_id", "0") ?: "0"
    // Emits whatever requestWithLoading returns, success or failure, without the full loading
    // indicator.
    devicesLiveData.emit(
        ApiClient.requestWithLoading(
            false,
            context,
            ChatUtils(
                "3",
                deviceId,
                visitId,
                languageId,
                userId,
                userToken,
                cartType,
                null
            )
        )
    )
}
