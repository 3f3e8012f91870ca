package app.auth.otp

import android.content.Context

import androidx.lifecycle.LiveDataScope

class VerifyOtpFlow(
    private val requestType: Int,
    private val context: Context,
    private val repository: OtpViewModel,
    private val phone: String,
    private val countryCode: String,
    private val otpCode: String,
    private val token: String,
) : suspend (LiveDataScope<Any?>) -> Unit {

    override suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        val uiState = repository.uiState
        // Arguments follow verifyOtp's order, with requestType before otpCode, not the constructor
        // order.
        val response = uiState.verifyOtp(context, phone, countryCode, requestType, otpCode, token)
        // Emits one value, the LiveData result.
        scope.emit(response)
    }
}
