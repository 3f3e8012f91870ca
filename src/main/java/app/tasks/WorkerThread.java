package app.tasks;

import app.chat2.ChatUtils;

/**
 * The live-chat session's background jobs, chosen by kind: 1 runs after the session is reset while
 * online and drops the visitor's push registration.
 */
public final class WorkerThread extends Thread {

    public final int kind;

    public WorkerThread(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ChatUtils.unregisterPush();
        }
    }
}
