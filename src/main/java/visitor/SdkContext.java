package visitor;

import android.app.Application;

/**
 * The application the live-chat SDK runs in, set when the SDK starts (LauncherBubble).
 */
public final class SdkContext {
    public static final SdkContext instance = new SdkContext();
    public Application application;

    private SdkContext() {
    }
}
