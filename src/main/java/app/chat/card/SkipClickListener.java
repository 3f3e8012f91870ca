/*
 * Sends a skip response from a chat message holder along one of two paths, picked by the action
 * code. Action 0 works through the chat fragment directly: it clears and saves the draft, stores a
 * local message and starts a ChatActionThread. Any other code hands a skip payload to the
 * fragment's routeChatMessage. Both paths do nothing when the holder has no chatSettings, and both
 * cast it to ChatFragment.
 */
package app.chat.card;

import android.content.ContentResolver;
import android.view.View;
import android.widget.Toast;

import com.criyagen.R;

import app.ui.binding.ChatLayoutBinding;
import callbacks.ChatActionHandler;
import app.util.CommonUtils;
import database.ChatDatabase;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.session.ChatSessionHolder;
import text.StringHelper;
import app.chat4.ChatActionThread;
import app.chat.ChatFragment;
import app.chat2.ChatUtils;

import java.util.Hashtable;

public final class SkipClickListener implements View.OnClickListener {
    public final int action;
    public final BaseChatMessageViewHolder holder;

    public SkipClickListener(BaseChatMessageViewHolder baseChatMessageViewHolder, int i) {
        this.action = i;
        this.holder = baseChatMessageViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        BaseChatMessageViewHolder baseChatMessageViewHolder = this.holder;
        switch (i) {
            case 0:
                ChatActionHandler chatActionHandler = baseChatMessageViewHolder.chatSettings;
                if (chatActionHandler != null) {
                    ChatFragment chatFragment = (ChatFragment) chatActionHandler;
                    // Without a network connection only a short toast is shown, and nothing is
                    // stored or sent.
                    if (CommonUtils.isNetworkConnected()) {
                        ChatLayoutBinding chatLayoutBinding = chatFragment.binding;
                        if (!(chatLayoutBinding == null || chatLayoutBinding.messageInput == null)) {
                            ChatUtils.hideKeyboard(chatFragment.binding.messageInput);
                        }
                        ContentResolver contentResolver = chatFragment.getActivity().getContentResolver();
                        ChatSession chatSession = chatFragment.chat;
                        // The draft is cleared and the modified time updated before the
                        // conversation is saved, so the stored conversation no longer holds the
                        // typed input.
                        chatSession.draft = "";
                        chatSession.lastModifiedTime = ChatSessionHolder.currentTime();
                        ChatDatabase.INSTANCE.updateConversation(contentResolver, chatFragment.chat, false);
                        chatFragment.binding.messageInput.setText("");
                        // One timestamp b fills the new message's time values and, as a string,
                        // another of its values, so they all agree.
                        long b = ChatSessionHolder.currentTime();
                        ChatSession chatSession2 = chatFragment.chat;
                        ChatMessage2 chatMessage2 = new ChatMessage2(chatSession2.sessionKey, chatSession2.chatId, ChatUtils.getVisitorId(), ChatUtils.getVisitorName(true), StringHelper.concat("", b), b, b, 2, "-", 0, false, null, null, null);
                        ChatDatabase.insertMessage(contentResolver, chatMessage2, false);
                        // The message is inserted and the UI refreshed before the action thread
                        // starts.
                        chatFragment.refreshChatUi();
                        ChatActionThread chatActionThread = new ChatActionThread(chatFragment.chat, ChatUtils.newMessageId(), "-");
                        Hashtable hashtable = new Hashtable();
                        // The thread gets a fresh id from ChatUtils.newMessageId, a result of type
                        // "skip" with value "-", and the fragment as its payload.
                        hashtable.put("type", "skip");
                        hashtable.put("value", "-");
                        chatActionThread.result = hashtable;
                        chatActionThread.payload = chatFragment;
                        chatActionThread.start();
                        return;
                    }
                    Toast.makeText(chatFragment.getContext(), R.string.livechat_common_nointernet, 0).show();
                    return;
                }
                return;
            default:
                if (baseChatMessageViewHolder.chatSettings != null) {
                    Hashtable hashtable2 = new Hashtable();
                    hashtable2.put("type", "skip");
                    hashtable2.put("value", "-");
                    ((ChatFragment) baseChatMessageViewHolder.chatSettings).routeChatMessage("-", hashtable2);
                    return;
                }
                return;
        }
    }
}
