package app.auth.otp;

import androidx.lifecycle.ViewModel;

import channels.EventChannel;
import flows.EventFlow;
import app.network.AppHelper;

/**
 * Holds the OTP screen state and a channel for one-off events.
 */
public final class OtpViewModel extends ViewModel {
    public final AppHelper uiState;
    public final EventChannel events;
    public final EventFlow eventFlow;

    public OtpViewModel() {
        AppHelper state = new AppHelper(null);
        this.uiState = state;
        EventChannel channel = kotlinx.coroutines.channels.ChannelKt.Channel(-2, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.events = channel;
        // eventFlow is built over the same channel instance stored in events.
        this.eventFlow = new EventFlow(channel);
    }
}
