package core;

import com.zoho.livechat.android.operation.LauncherBubble;

/** The live-chat SDK's hold on the app (application d, activity in front f), once it is set up. */
public final class SdkState {
    public static LauncherBubble instance;

    private SdkState() {
    }
}
