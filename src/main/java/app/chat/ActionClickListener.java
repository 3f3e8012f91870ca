/*
 * Handles a button press in a dialog raised by ChatFragment; the mode fixed at construction
 * decides what the press does. Modes 0 to 3 clear the message input and send the stored text as a
 * bot message, and modes 0 and 2 first pass it through ChatUtils.encodeChatId. Modes 4 and 5
 * record GDPR consent and then start or continue a chat with the text. Any other mode puts the
 * text back into the input.
 */
package app.chat;

import android.content.DialogInterface;

import app.chat2.ChatUtils;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; modes 0 and 2 act alike, as do modes 1 and 3.
     */
    public final int mode;
    public final ChatFragment fragment;
    public final String text;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only the default branch calls dismiss itself; the other branches do not touch the
        // dialog.
        switch (this.mode) {
            case 0:
                ChatFragment fragment = this.fragment;
                fragment.binding.messageInput.setText("");
                String id = ChatUtils.encodeChatId(this.text);
                fragment.sendBotMessage(id, null);
                break;
            case 1:
                ChatFragment fragment2 = this.fragment;
                fragment2.binding.messageInput.setText("");
                fragment2.sendBotMessage(this.text, null);
                break;
            case 2:
                ChatFragment fragment3 = this.fragment;
                fragment3.binding.messageInput.setText("");
                String text = ChatUtils.encodeChatId(this.text);
                fragment3.sendBotMessage(text, null);
                break;
            case 3:
                ChatFragment fragment4 = this.fragment;
                fragment4.binding.messageInput.setText("");
                fragment4.sendBotMessage(this.text, null);
                break;
            case 4:
                ChatFragment fragment5 = this.fragment;
                int i2 = ChatFragment.ZERO;
                // Consent is saved before the message is sent, so the send runs with consent
                // already recorded.
                fragment5.saveGdprConsent();
                ChatFragment fragment6 = this.fragment;
                fragment6.sendInitialMessage(this.text);
                ChatFragment fragment7 = this.fragment;
                fragment7.refreshChatUi();
                break;
            case 5:
                ChatFragment fragment8 = this.fragment;
                int i3 = ChatFragment.ZERO;
                fragment8.saveGdprConsent();
                ChatFragment fragment9 = this.fragment;
                fragment9.sendActiveChatMessage(this.text);
                break;
            default:
                ChatFragment fragment10 = this.fragment;
                ChatFragment.setTextAndCursor(fragment10.binding.messageInput, this.text);
                dialogInterface.dismiss();
                break;
        }
    }

    /**
     * Argument order differs from field order: the text comes second and the mode last.
     */
    public ActionClickListener(ChatFragment chatFragment, String str, int i) {
        this.mode = i;
        this.fragment = chatFragment;
        this.text = str;
    }
}
