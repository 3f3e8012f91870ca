package app;

import com.zoho.livechat.android.operation.LauncherBubble;

/**
 * The live-chat SDK's hold on the app (app.visitor.SessionManager.operation), under the name its
 * event handlers use.
 */
public final class AppContext {

    public static LauncherBubble instance;

    private AppContext() {
    }
}
