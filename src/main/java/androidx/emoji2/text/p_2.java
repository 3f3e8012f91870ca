package androidx.emoji2.text;

import app.visitor.SessionManager;

/**
 * A live-chat task posted to the main thread after the theme (kind 1) or the launcher settings
 * (kind 2) change: the launcher of the activity in front is drawn again.
 */
public final class p_2 implements Runnable {

    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (SessionManager.operation != null) {
            SessionManager.operation.refresh();
        }
    }
}
