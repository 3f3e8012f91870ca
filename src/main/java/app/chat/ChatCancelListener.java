/*
 * When the dialog is cancelled, the text of the message it was built for goes back into the host's
 * message input.
 */
package app.chat;

import android.content.DialogInterface;

import app.message.ChatMessage2;

public final class ChatCancelListener implements DialogInterface.OnCancelListener {
    public final String text;

    public final ChatFragment host;

    public ChatCancelListener(ChatFragment host, ChatMessage2 item) {
        this.host = host;
        // The text is read at construction, so a later reassignment of item.text is not seen here.
        this.text = item.text;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        String text = this.text;
        ChatFragment.setInputText(host.binding.messageInput, text);
    }
}
