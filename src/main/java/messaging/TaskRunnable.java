package messaging;

import android.content.ContentResolver;

import java.util.Hashtable;

import app.chat2.ChatUtils;
import app.message.ChatSession;
import app.threads.BackgroundTask;

import database.ChatDatabase;

/**
 * A chat event stored off the socket's thread, chosen by kind: 4 is the chat forwarded to another
 * operator ("forwardsupport"): the new attender is kept and an info row added.
 */
public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Hashtable event;
    public final ContentResolver resolver;

    public TaskRunnable(int kind, Hashtable event, ContentResolver resolver) {
        this.kind = kind;
        this.event = event;
        this.resolver = resolver;
    }

    @Override
    public void run() {
        if (kind != 4) {
            return;
        }
        String chatId = ChatUtils.toChatId(ChatUtils.asString(event.get("chid")));
        ChatSession chat = ChatUtils.getChat(chatId);
        Object msg = event.get("msg");
        if (chat != null && msg instanceof Hashtable) {
            Hashtable data = (Hashtable) msg;
            if (data.get("dname") != null) {
                chat.attenderName = ChatUtils.asString(data.get("dname"));
                chat.attenderId = ChatUtils.asString(data.get("sender"));
                ChatDatabase.INSTANCE.saveConversation(resolver, chat, true);
            }
            Hashtable info = new Hashtable(data);
            info.put("chid", chatId);
            BackgroundTask.onInfoMessage(info);
        }
    }
}
