/*
 * When the chat status is 6, cancelling a chat dialog only clears the pending message. Otherwise
 * it abandons the new chat: the draft returns to the input, typing is switched off, and the chat's
 * row is deleted.
 */
package app.chat;

import android.content.DialogInterface;

import database.ChatDatabase;
import database.ChatTable;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final ChatFragment fragment;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ChatFragment fragment = this.fragment;
        if (fragment.chat.status == 6) {
            fragment.chat.message = "";
            return;
        }
        ChatFragment.setTextAndCursor(fragment.binding.messageInput, fragment.chat.message);
        fragment.updateTypingState(false);
        // The delete reads chat.chatId, so it has to run before chat is set to null on the next
        // line.
        ChatDatabase.delete(fragment.getActivity().getContentResolver(), ChatTable.uri, "CHATID=?", new String[]{fragment.chat.chatId});
        fragment.chat = null;
    }

    public CancelListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }
}
