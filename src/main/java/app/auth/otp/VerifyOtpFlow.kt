/*
 * Checks the entered OTP code for this phone and device against the server, passing the language
 * id, with the loading indicator shown. The response is then emitted into the LiveData scope.
 */
package app.auth.otp

import android.content.Context

import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient
import kotlin.coroutines.Continuation

class VerifyOtpFlow(
    private val repository: OtpViewModel,
    private val context: Context,
    private val deviceType: String,
    private val deviceId: String,
    private val countryCode: String,
    private val phone: String,
    private val otpCode: String,
    private val languageId: String,
    continuation: Continuation<*>? = null,
) : suspend (LiveDataScope<Any?>) -> Unit {

    override suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        val response = ApiClient.requestWithLoading(true, context) {
            ApiClient.apiService.validateOtp(deviceType, deviceId, countryCode, phone, otpCode, languageId)
        }
        // emit sets the LiveData value and suspends until that value has been set.
        scope.emit(response)
    }
}
