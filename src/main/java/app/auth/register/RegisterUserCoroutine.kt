/*
 * Suspending LiveData builder step that uploads the registration profile through AppHelper with
 * the stored device id, then emits whatever result comes back.
 */
package app.auth.register

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveDataScope
import app.network.AppHelper
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public suspend fun LiveDataScope<Any?>.registerUser(
    viewModel: RegisterViewModel,
    context: Context,
    reqType: Int?,
    name: String?,
    email: String?,
    phone: String?,
    address: String?,
    city: String?,
    state: Int?,
    district: Int?,
    authurl: String?,
) {
    // Falls back to "0" when no device id has been saved in the default shared preferences.
    val deviceId = PreferenceManager.getDefaultSharedPreferences(context).getString("device_id", "0") ?: "0"
    // uploadProfile gets the raw continuation; if it returns the suspension marker, the coroutine
    // waits for the value it later resumes with, otherwise its return value is used directly.
    val response = suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> AppHelper.uploadProfile(
        context,
        reqType,
        state,
        district,
        deviceId,
        name,
        email,
        phone,
        address,
        city,
        authurl,
        continuation
    ) }
    emit(response)
}
