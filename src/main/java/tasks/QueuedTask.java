package tasks;

import java.util.Hashtable;

import app.chat2.ChatUtils;
import app.threads.BackgroundTask;

/**
 * A chat event handled in order on the session's event thread, chosen by kind: 5 is the visitor's
 * own end of a chat (END_SUPPORT sent by the visitor).
 */
public final class QueuedTask implements Runnable {

    public final int kind;
    public final Object owner;
    public final Hashtable event;

    public QueuedTask(int kind, Object owner, Hashtable event) {
        this.kind = kind;
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void run() {
        if (kind == 5) {
            BackgroundTask.onChatEnded(ChatUtils.toChatId(ChatUtils.asString(event.get("chid"))));
        }
    }
}
