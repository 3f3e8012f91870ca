/*
 * Holds the OTP screen's state: an AppHelper created with a null argument, plus a buffered event
 * channel exposed as a Flow.
 */
package app.auth.otp;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.network.AppHelper;

public final class OtpViewModel extends ViewModel {
    public final AppHelper uiState;
    public final Channel<Object> events;
    public final Flow<Object> eventFlow;

    public OtpViewModel() {
        AppHelper state = new AppHelper(null);
        this.uiState = state;
        // BUFFERED with SUSPEND makes a sender wait when the buffer is full. receiveAsFlow
        // delivers each event to only one collector.
        Channel<Object> channel = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
        this.events = channel;
        this.eventFlow = FlowKt.receiveAsFlow(channel);
    }
}
