/*
 * Passes every event from the OTP fragment's view model event flow to the fragment's
 * handleOtpEvent, in the order the events arrive.
 */
package app.auth.otp

import com.zallalia.ui.auth.otp.OtpFragment

import kotlinx.coroutines.CoroutineScope

class OtpStateCollector(
    private val fragment: OtpFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val targetFragment = fragment
        val viewModel = targetFragment.viewModel
        val eventFlow = viewModel.eventFlow
        // collect suspends here until the flow completes or the caller is cancelled.
        eventFlow.collect { event -> targetFragment.handleOtpEvent(event) }
    }
}
