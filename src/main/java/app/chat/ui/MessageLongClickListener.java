/*
 * Long-press handler for a chat message that asks the owning adapter's ChatFragment to copy the
 * message to the clipboard.
 */
package app.chat.ui;

import android.view.View;

import app.chat.ChatFragment;
import app.message.ChatMessage2;

public final class MessageLongClickListener implements View.OnLongClickListener {
    public final ChatMessage2 message;
    public final MessageAdapter owner;

    public MessageLongClickListener(MessageAdapter messageAdapter, ChatMessage2 chatMessage2) {
        this.owner = messageAdapter;
        this.message = chatMessage2;
    }

    @Override
    public final boolean onLongClick(View view) {
        ((ChatFragment) this.owner.eventHandler).copyMessageToClipboard(this.message);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
