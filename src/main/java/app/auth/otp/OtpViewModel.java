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
        EventChannel channel = com.bumptech.glide.c_2.a(-2, 0, 6);
        this.events = channel;
        // eventFlow is built over the same channel instance stored in events.
        this.eventFlow = new EventFlow(channel);
    }
}
