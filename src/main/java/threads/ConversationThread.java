package threads;

import app.chat2.ChatUtils;

/**
 * Refreshes the visitor's conversations (after the bot hands a chat on).
 */
public final class ConversationThread extends Thread {

    public final String visitorId;
    public final boolean silent;

    public ConversationThread(String visitorId, boolean silent) {
        this.visitorId = visitorId;
        this.silent = silent;
    }

    @Override
    public void run() {
        ChatUtils.sync();
    }
}
