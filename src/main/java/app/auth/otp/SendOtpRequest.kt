package app.auth.otp

import android.content.Context

import kotlinx.coroutines.CoroutineScope

class SendOtpRequest(
    private val requestType: Int,
    private val context: Context,
    private val repository: OtpViewModel,
    private val phone: String,
    private val countryCode: String,
    private val token: String,
    private val email: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val eventFlow = repository.events
        val uiState = repository.uiState
        val response = uiState.sendOtp(context, phone, countryCode, requestType, token, email)
        // The sendOtp result is not returned; it goes to events only after the call has finished.
        eventFlow.send(response)
    }
}
