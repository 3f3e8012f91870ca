package jobs;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Hashtable;

import app.chat2.ChatUtils;
import app.message.ChatSession;
import app.util.CommonUtils;

import database.ChatDatabase;

/**
 * A live-chat event handled off the socket's thread, chosen by kind: 6 is an operator picking up
 * the chat ("pickupsupport" with chid, and the operator's name and id when given): the chat opens
 * (status 2) with that attender.
 */
public final class ScheduledTask implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;

    public ScheduledTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (kind != 6 || !(payload instanceof Hashtable)) {
            return;
        }
        Hashtable data = (Hashtable) payload;
        String chatId = ChatUtils.resolveChatId(ChatUtils.asString(data.get("chid")));
        ChatSession chat = ChatUtils.getChat(chatId);
        if (chat == null) {
            return;
        }
        chat.status = 2;
        chat.queuePosition = -1;
        if (data.get("dname") != null) {
            chat.attenderName = ChatUtils.asString(data.get("dname"));
        }
        if (data.get("sender") != null) {
            chat.attenderId = ChatUtils.asString(data.get("sender"));
        }
        ChatDatabase.INSTANCE.saveConversation(null, chat, true);
        Intent intent = new Intent("receivelivechat");
        intent.putExtra("message", "refreshchat");
        intent.putExtra("chid", chatId);
        LocalBroadcastManager.getInstance(CommonUtils.getContext()).sendBroadcast(intent);
    }
}
