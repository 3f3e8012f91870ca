package app.core;

import com.zoho.livechat.android.operation.LauncherBubble;

/**
 * The live-chat SDK's hold on the app (app.visitor.SessionManager.operation), under the name its
 * chat tasks use.
 */
public final class AppHolder {

    public static LauncherBubble operation;

    private AppHolder() {
    }
}
