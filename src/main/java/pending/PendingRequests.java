package pending;

import forms.VisitorInfoStore;

/**
 * The card actions waiting for the app's answer, under the name the action rows read them by
 * (the same entries as forms.VisitorInfoStore).
 */
public final class PendingRequests extends VisitorInfoStore {
    private PendingRequests() {
    }
}
