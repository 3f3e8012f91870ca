package app.sync

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveDataScope
import app.network.AppHelper

internal suspend fun preferenceSave(
    context: Context, firstNumber: Int?, secondNumber: Int?, text: String?,
    scope: LiveDataScope<Any?>
) {
    // An unset device_id is sent as "0", never null.
    val deviceId = PreferenceManager.getDefaultSharedPreferences(context).getString("device_id", "0") ?: "0"
    // deviceId goes between the numbers and text, not at the end.
    val res = AppHelper.savePreference(context, firstNumber, secondNumber, deviceId, text)
    scope.emit(res)
}
