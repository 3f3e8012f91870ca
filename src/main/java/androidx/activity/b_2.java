package androidx.activity;

import app.chat.ChatFragment;
import app.livechat.tasks.ReconnectTask;

/**
 * A live-chat job run on the main thread, chosen by kind: 21 redraws the chat screen its
 * ReconnectTask holds, once the wait it timed is over.
 */
public final class b_2 implements Runnable {

    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 21) {
            ((ChatFragment) ((ReconnectTask) target).target).refreshChatUi();
        }
    }
}
