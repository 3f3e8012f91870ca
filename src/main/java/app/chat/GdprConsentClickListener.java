/*
 * Stores GDPR consent when the dialog button is pressed, then sends the held text either as a new
 * message or into the active chat.
 */
package app.chat;

import android.content.DialogInterface;

import app.chat2.ChatUtils;

public final class GdprConsentClickListener implements DialogInterface.OnClickListener {
    public final ChatFragment owner;
    public final boolean persist;
    public final String value;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ChatFragment chatFragment = this.owner;
        chatFragment.saveGdprConsent();
        // A new message is sent when no chat is active or persist is set; only an active chat
        // without persist uses sendActiveChatMessage.
        if (!ChatUtils.isChatActive() || this.persist) {
            this.owner.sendNewMessage(this.value);
        } else {
            this.owner.sendActiveChatMessage(this.value);
        }
    }

    public GdprConsentClickListener(ChatFragment chatFragment, boolean z, String str) {
        this.owner = chatFragment;
        this.persist = z;
        this.value = str;
    }
}
