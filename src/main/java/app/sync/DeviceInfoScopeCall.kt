package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.util2.AppUtils
import app.network2.ApiClient

internal suspend fun LiveDataScope<Any?>.deviceInfoScopeCall(
    repository: Repository,
    context: Context,
    deviceType: String,
    deviceToken: String,
    country: String
) {
    // Stays "0" unless a stored device_id is found.
    var deviceId = "0"
    val pref = AppUtils
    val mContext = context
    val userMap = pref.getStringPref(
        mContext, mContext,
        "device_id", "0"
    )
    // A null lookup keeps the "0" default.
    if (userMap != null) {
        deviceId = userMap
    }

    // Passes true first, as profileScopeCall does.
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
    // Emits the one result per call.
    emit(data)
}
