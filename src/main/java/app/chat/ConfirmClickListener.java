/*
 * Dialog button handler holding either a message to send or a message to restore. Mode 0, from the
 * string-and-Hashtable constructor, records consent and sends. Mode 1, from the ChatMessage2
 * constructor, dismisses the dialog and puts the message text back into the input.
 */
package app.chat;

import android.content.DialogInterface;

import java.util.Hashtable;

import app.message.ChatMessage2;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    /**
     * Holds a Hashtable in mode 0 and a ChatMessage2 in mode 1; the cast in onClick depends on
     * that pairing.
     */
    public final Object payload;

    public final String text;

    public final int mode;

    public final ChatFragment host;

    public ConfirmClickListener(ChatFragment host, ChatMessage2 item) {
        mode = 1;
        this.host = host;
        this.payload = item;
        this.text = item.text;
    }

    public ConfirmClickListener(ChatFragment host, String msg, Hashtable data) {
        mode = 0;
        this.host = host;
        this.payload = data;
        this.text = msg;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            default: {
                int zero = ChatFragment.ZERO;
                host.saveGdprConsent();

                Hashtable data = (Hashtable) payload;

                // With null data, the plain initial-message path is used instead of the
                // data-carrying send.
                if (data != null) {
                    host.sendMessageWithData(text, data);
                } else {
                    host.sendInitialMessage(text);
                }
                host.refreshChatUi();
                break;
            }
            case 1: {
                dialog.dismiss();
                String text = this.text;
                ChatFragment.setInputText(host.binding.messageInput, text);
            }
        }
    }
}
