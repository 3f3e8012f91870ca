package app.auth.otp

import android.content.Context

import androidx.lifecycle.LiveDataScope

class ResendOtpFlow(
    private val repository: OtpViewModel,
    private val context: Context,
    private val phone: String,
    private val countryCode: String,
    private val otpCode: String,
    private val token: String,
    private val email: String,
    private val deviceId: String,
) : suspend (LiveDataScope<Any?>) -> Unit {

    override suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        val uiState = repository.uiState
        // No requestType is passed here, unlike verification, while email and deviceId are.
        val response = uiState.resendOtp(context, phone, countryCode, otpCode, token, email, deviceId)
        // Emits one value, the LiveData result.
        scope.emit(response)
    }
}
