/*
 * Positive-button handler for a chat dialog. It records consent through the host ChatFragment,
 * then sends a pending message. The constructor used fixes the mode. The five-argument form
 * resends a queued message through sendQueuedMessage. The four-argument form first stores the
 * message and the host's chat in ChatDatabase, then either opens a new conversation or dispatches
 * the message, and finally refreshes the chat UI.
 */
package app.chat;

import android.content.ContentResolver;
import android.content.DialogInterface;

import app.chat2.ChatUtils;
import database.ChatDatabase;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.visitor.SessionManager;

public final class ChatActionClickListener implements DialogInterface.OnClickListener {
    public final boolean forced;

    public final ChatFragment host;

    public final ChatSession session;

    public final ChatMessage2 item;

    /**
     * Set to 0 by the five-argument constructor and 1 by the four-argument one; onClick treats any
     * value other than 1 as the queued-message path.
     */
    public final int mode;

    public final boolean fromCache;

    public ChatActionClickListener(ChatFragment host, ChatSession session, ChatMessage2 item, boolean fromCache, boolean forced) {
        mode = 0;
        this.host = host;
        this.session = session;
        this.item = item;
        this.fromCache = fromCache;
        this.forced = forced;
    }

    public ChatActionClickListener(ChatFragment host, ChatMessage2 item, boolean fromCache, ChatSession session) {
        mode = 1;
        this.host = host;
        this.item = item;
        this.fromCache = fromCache;
        this.session = session;
        this.forced = false;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(mode) {
            default: {
                ChatFragment chatFragment = this.host;
                int zero = ChatFragment.ZERO;
                // Consent is saved before any sending, in both modes.
                chatFragment.saveGdprConsent();
                ChatMessage2 chatMessage = this.item;
                ChatSession chatSession = this.session;
                boolean fromCache = this.fromCache;
                chatFragment.sendQueuedMessage(chatSession, chatMessage, fromCache, this.forced);
                return;
            }
            case 1: {
                int zero = ChatFragment.ZERO;
                this.host.saveGdprConsent();
                final ContentResolver resolverInstance = SessionManager.instance.context.getContentResolver();
                final ChatDatabase instance = ChatDatabase.INSTANCE;
                // Message and conversation are persisted before the network step, so they are
                // stored even if sending fails.
                ChatDatabase.saveMessage(resolverInstance, item, false);
                instance.saveConversation(resolverInstance, host.chat, false);

                // A new conversation is opened only for a message not taken from cache and when a
                // conversation start time above zero is set; every other case dispatches into the
                // current session.
                if ((!fromCache) && ChatUtils.getConversationStartTime() > 0L) {
                    host.createNewConversation(session.conversationId, session.departmentId, item.text);
                } else {
                    host.dispatchMessage(session, item, forced, false);
                }
                host.refreshChatUi();
            }
        }
    }
}
