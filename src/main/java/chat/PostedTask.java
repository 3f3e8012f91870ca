package chat;

import app.visitor.SessionManager;

/**
 * A live-chat job posted to the main thread, chosen by kind: 1 redraws the launcher after the
 * visitor was blocked (the launcher then hides).
 */
public final class PostedTask implements Runnable {

    public final int kind;

    public PostedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (SessionManager.operation != null) {
            SessionManager.operation.refresh();
        }
    }
}
