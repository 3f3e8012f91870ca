/*
 * tokenRefresh reads the stored device id, falling back to "0". It passes that id, the number and
 * the two texts to AppHelper.refreshToken and emits whatever that call returns.
 */
package app.sync

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveDataScope
import app.network.AppHelper

internal suspend fun tokenRefresh(
    context: Context, number: Int?, firstText: String?, secondText: String?,
    scope: LiveDataScope<Any?>
) {
    val deviceId = PreferenceManager.getDefaultSharedPreferences(context).getString("device_id", "0") ?: "0"
    val res = AppHelper.refreshToken(context, number, deviceId, firstText, secondText)
    scope.emit(res)
}
