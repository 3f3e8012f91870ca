package androidx.appcompat.widget;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.message.ChatSession;
import app.visitor.SessionManager;

/**
 * Tells the chat screens that a chat changed (its title given), after the server turned its
 * offline message down: c() sends the chat's refresh.
 */
public final class a4_2 {
    public final ChatSession chat;
    public final String title;
    public final boolean silent;
    public final boolean notify;

    public a4_2(ChatSession chat, String title, boolean silent, boolean notify) {
        this.chat = chat;
        this.title = title;
        this.silent = silent;
        this.notify = notify;
    }

    public void c() {
        Intent intent = new Intent("receivelivechat");
        intent.putExtra("message", "refreshchat");
        intent.putExtra("chid", chat.chatId);
        LocalBroadcastManager.getInstance(SessionManager.operation.context).sendBroadcast(intent);
    }
}
