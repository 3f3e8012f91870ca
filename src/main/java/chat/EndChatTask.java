/*
 * Waits the given delay, then reports the session's chat as ended to BackgroundTask and sends a
 * local broadcast carrying the chat id, which a listening chat screen can act on.
 */
package chat;

import android.app.Activity;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.message.ChatSession;
import app.threads.BackgroundTask;
import app.util.CommonUtils;

/**
 * Ends a chat after the bot's typing delay (ms): the chat is closed (status 4) and the chat
 * screen, if open, closes its input.
 */
public final class EndChatTask implements Runnable {

    public final long delay;
    public final long time;
    public final Activity activity;
    public final ChatSession session;

    public EndChatTask(long delay, long time, Activity activity, ChatSession session) {
        this.delay = delay;
        this.time = time;
        this.activity = activity;
        this.session = session;
    }

    @Override
    public void run() {
        // Without a session there is no chat id, so nothing is reported or broadcast.
        if (session == null) {
            return;
        }
        try {
            // A delay of zero or less skips the wait; an interrupted sleep is swallowed and the
            // chat still ends at once.
            if (delay > 0) {
                Thread.sleep(delay);
            }
        } catch (InterruptedException ignored) {
        }
        BackgroundTask.onChatEnded(session.chatId);
        Intent intent = new Intent("receivelivechat");
        intent.putExtra("message", "endchattimer");
        intent.putExtra("chid", session.chatId);
        LocalBroadcastManager.getInstance(CommonUtils.getContext()).sendBroadcast(intent);
    }
}
