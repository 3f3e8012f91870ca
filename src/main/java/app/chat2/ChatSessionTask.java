package app.chat2;

import kotlin.jvm.functions.Function0;

import app.livechat.tasks.PexManager;
import app.message.ChatSession;

/**
 * Starts the visitor's chat session again after the server found it expired (error 6001): the
 * visitor's ids are kept, the chat's socket connects anew, and the callback runs when done.
 */
public final class ChatSessionTask extends Thread {
    public final String avuid;
    public final String cvuid;
    public final Function0 callback;
    public ChatSession chat;

    public ChatSessionTask(String avuid, String cvuid, Function0 callback) {
        this.avuid = avuid;
        this.cvuid = cvuid;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            PexManager.init();
        } catch (Exception e) {
            ChatUtils.logException(e);
        }
        if (this.callback != null) {
            this.callback.invoke();
        }
    }
}
