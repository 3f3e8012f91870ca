package gj;

import android.app.Application;

/**
 * The live-chat SDK's hold on the app for its notices: the application (d), set when the SDK
 * starts.
 */
public final class l_2 {
    public static final l_2 a = new l_2();
    public Application d;

    private l_2() {
    }
}
