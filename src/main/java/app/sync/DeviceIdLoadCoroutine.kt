package app.sync

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.payload.RequestPayload

internal suspend fun deviceIdLoad(
    context: Context, firstText: String?, secondText: String?, firstNumber: Int?,
    payload: RequestPayload?, secondNumber: Int?, thirdNumber: Int?,
    scope: LiveDataScope<Any?>
) {
    // An unset device_id becomes "0", so deviceId is never null.
    val deviceId = PreferenceManager.getDefaultSharedPreferences(context).getString("device_id", "0") ?: "0"
    // firstNumber comes before firstText and secondText here, unlike this function's order.
    val req = DeviceParamsRequest("3", deviceId, firstNumber, firstText, secondText, payload, secondNumber, thirdNumber)
    scope.emit(ApiClient.requestWithLoading(true, context, req))
}
