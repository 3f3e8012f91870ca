/*
 * Sends the user's name, email, age, phone, locale settings, app version, eleven counters and an
 * extra string to generateBriteRoPaymentToken, then emits the response to the LiveData scope. The
 * device id comes from default shared preferences through AppUtils.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import app.util2.AppUtils

class SubmitProfileBlock(
    private val repository: Repository,
    private val context: Context,
    private val userName: String,
    private val userEmail: String,
    private val userAge: Int?,
    private val userPhone: String,
    private val region: String?,
    private val locale: String?,
    private val language: String?,
    private val timezone: String?,
    private val appVersion: String?,
    private val count1: Int?,
    private val count2: Int?,
    private val count3: Int?,
    private val count4: Int?,
    private val count5: Int?,
    private val count6: Int?,
    private val count7: Int?,
    private val count8: Int?,
    private val count9: Int?,
    private val count10: Int?,
    private val count11: Int?,
    private val extra: String?,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (LiveDataScope<Any>) -> Unit {
    override suspend operator fun invoke(liveDataScope: LiveDataScope<Any>) {
        // The pref read already defaults to "0", and the later elvis adds a second "0" fallback in
        // case the result is null.
        val deviceIdFromPrefs = AppUtils.getStringPref(context, "mContext", context, "getDefaultSharedPreferences(mContext)", "device_id", "0")
        // The request is wrapped in a lambda, so it is sent only when requestWithLoading runs it.
        val result = ApiClient.requestWithLoading(
            true,
            context,
            { ApiClient.apiService.generateBriteRoPaymentToken(
                "3",
                deviceIdFromPrefs ?: "0",
                userName, userEmail, userAge, userPhone, region, locale, language, timezone, appVersion, count1, count2, count3, count4, count5, count6, count7, count8, count9, count10, count11, extra
            ) }
        )
        // Emitted only after the request completes, so observers receive a single final value.
        liveDataScope.emit(result)
    }
}
