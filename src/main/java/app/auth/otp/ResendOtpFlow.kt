/*
 * Asks the server to resend the OTP for this phone and device, with the loading indicator shown,
 * then emits the server's response into the LiveData scope for observers.
 */
package app.auth.otp

import android.content.Context

import androidx.lifecycle.LiveDataScope
import app.network2.ApiClient

class ResendOtpFlow(
    private val repository: OtpViewModel,
    private val context: Context,
    private val deviceType: String,
    private val deviceId: String,
    private val countryCode: String,
    private val phone: String,
    private val type: Int,
) : suspend (LiveDataScope<Any?>) -> Unit {

    override suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        // type 1 resends from the first control, 2 from the one shown after the countdown.
        val response = ApiClient.requestWithLoading(true, context) { ApiClient.apiService.resendOtp(deviceType, deviceId, countryCode, phone, type) }
        // The response is emitted as returned, so observers must read its outcome themselves.
        scope.emit(response)
    }
}
