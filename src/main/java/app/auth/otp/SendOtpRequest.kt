/*
 * Sends the login request that starts OTP delivery for this phone and device, with the loading
 * indicator shown. The response is pushed into the view model's events rather than returned.
 */
package app.auth.otp

import android.content.Context

import app.network2.ApiClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SendOtpRequest(
    private val requestType: Int,
    private val context: Context,
    private val repository: OtpViewModel,
    private val deviceType: String,
    private val deviceId: String,
    private val countryCode: String,
    private val phone: String,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val eventFlow = repository.events
        val response = ApiClient.requestWithLoading(true, context) { ApiClient.apiService.login(deviceType, deviceId, requestType, countryCode, phone) }
        // Observers get the result only through this send, so if the call is cancelled before this
        // line they receive nothing.
        eventFlow.send(response)
    }
}
