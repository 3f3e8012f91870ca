/*
 * Registers the device's push token: the stored device id and the given FCM token go into one
 * query, which runs with the loading indicator, and the result is emitted to the LiveData scope.
 */
package app.sync

import app.common.PreferencesHelper

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

suspend fun DeviceRegisterTask(
    liveDataScope: LiveDataScope<Any?>,
    mContext: Context,
    fcmToken: String?
) {
    ApiClient.requestWithLoading(
        true,
        mContext,
        OrderCancelQuery(
            "3",
            PreferencesHelper.createHelper(mContext).getString("device_id"), fcmToken
        )
    ).also {
        liveDataScope.emit(it)
    }
}
