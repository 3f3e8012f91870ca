/*
 * Reads the device id through PreferencesHelper and sends it with the platform, token, app version
 * and locale as a device request. The loader is shown, and the wrapper's result is emitted into
 * the LiveData scope.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

suspend fun deviceRegisterRequest(
    scope: LiveDataScope<Any?>,
    context: Context,
    platform: Int?,
    deviceToken: String,
    appVersion: String,
    locale: String
) {
    val sourceHelper = PreferencesHelper.createHelper(context)
    val deviceId = sourceHelper.getString("device_id")

    // The mapping is by position: platform goes to deviceType, deviceToken to phoneBrand,
    // appVersion to phoneModel and locale to osVersion.
    val result = ApiClient.requestWithLoading(
        context = context,
        showLoader = true,
        call = {
            SimpleRequest(
                lang = "3",
                deviceId = deviceId,
                deviceType = platform,
                phoneBrand = deviceToken,
                phoneModel = appVersion,
                osVersion = locale
            )
        }
    )

    scope.emit(result)
}
