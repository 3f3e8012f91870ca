/*
 * Sends the stored text over the chat fragment's connection when a dialog button is pressed; the
 * mode picks the send flag, and in mode 0 the user role decides whether anything is sent.
 */
package app.chat;

import android.content.DialogInterface;

import action.SendAction;
import app.chat2.ChatUtils;
import app.chat3.ActionReceiver;

public final class ChatConsentClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final ActionReceiver holder;
    public final String text;

    @Override
    public final void onClick(DialogInterface dialog, int buttonId) {
        int i = this.mode;
        String str = this.text;
        ActionReceiver receiver = this.holder;
        switch (i) {
            case 0:
                // Mode 0 sends, with the flag true, only when the user role is 2; for any other
                // role the press does nothing.
                if (ChatUtils.getUserRole() == 2) {
                    new SendAction(((ChatFragment) receiver.target).chat.connection, str, true).send();
                    return;
                }
                return;
            default:
                // Every other mode sends unconditionally, with the flag false.
                new SendAction(((ChatFragment) receiver.target).chat.connection, str, false).send();
                return;
        }
    }

    public ChatConsentClickListener(ActionReceiver holder, String str, int i) {
        this.mode = i;
        this.holder = holder;
        this.text = str;
    }
}
