package app.chat.card;

import android.view.View;

import app.chat.ChatFragment;
import app.message.ChatMessage2;

/**
 * A long press on a text message's bubble copies the message through the row's chat screen.
 */
public final class MessageLongClickListener implements View.OnLongClickListener {
    public final MessageViewHolder holder;
    public final ChatMessage2 message;

    public MessageLongClickListener(MessageViewHolder holder, ChatMessage2 message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public boolean onLongClick(View view) {
        if (this.holder.listener instanceof ChatFragment) {
            ((ChatFragment) this.holder.listener).copyMessageToClipboard(this.message);
        }
        return true;
    }
}
