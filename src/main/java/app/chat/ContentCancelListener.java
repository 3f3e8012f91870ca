/*
 * When the dialog is cancelled, the stored message is written back into the host's message input,
 * whatever mode the listener was built with.
 */
package app.chat;

import android.content.DialogInterface;

public final class ContentCancelListener implements DialogInterface.OnCancelListener {
    public final String message;

    public final int mode;

    public final ChatFragment host;

    public ContentCancelListener(ChatFragment host, String msg, int mode) {
        this.mode = mode;
        this.host = host;
        this.message = msg;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (mode) {
            default: {
                ChatFragment.setInputText(host.binding.messageInput, message);
                break;
            }
            case 1: {
                String text = this.message;
                ChatFragment.setInputText(host.binding.messageInput, text);
            }
        }
    }
}
