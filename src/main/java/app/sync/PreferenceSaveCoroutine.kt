/*
 * preferenceSave reads the stored device id, using "0" when there is none. It hands that id, the
 * two numbers, the text and the current continuation to AppHelper.fetchCropQuery, then emits the
 * result into the LiveData scope. PreferenceSaveCoroutine forwards level, id and languageId to it
 * in that order.
 */
package app.sync

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveDataScope
import app.network.AppHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun preferenceSave(
    context: Context, firstNumber: Int?, secondNumber: Int?, text: String?,
    scope: LiveDataScope<Any?>
) {
    val deviceId = PreferenceManager.getDefaultSharedPreferences(context).getString("device_id", "0") ?: "0"
    // fetchCropQuery gets the raw continuation. If it returns COROUTINE_SUSPENDED, this coroutine
    // waits until that continuation is resumed; otherwise its return value is used as the result
    // at once.
    val res = suspendCoroutineUninterceptedOrReturn<Any?> { AppHelper.fetchCropQuery(context, firstNumber, secondNumber, deviceId, text, it) }
    scope.emit(res)
}

/** The view model's savePreference: the places of one level under a place. */
class PreferenceSaveCoroutine(
    private val viewModel: ZaldeVioViewModel,
    private val context: Context,
    private val level: Int?,
    private val id: Int?,
    private val languageId: String?,
    continuation: Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) =
        preferenceSave(context, level, id, languageId, scope)
}
