/*
 * Opens a rating card's image full screen through the holder's chat screen.
 */
package app.chat.card;

import android.view.View;

import app.chat.ChatFragment;
import app.message.ChatMessage2;

/**
 * A tap on a rating card's picture (kind 12): it opens full screen.
 */
public final class RatingCardImageClickListener implements View.OnClickListener {

    public final int kind;
    public final RatingCardViewHolder holder;
    public final ChatMessage2 message;

    public RatingCardImageClickListener(int kind, RatingCardViewHolder holder, ChatMessage2 message) {
        this.kind = kind;
        this.holder = holder;
        this.message = message;
    }

    /**
     * holder.listener must be a ChatFragment, or the cast throws.
     */
    @Override
    public void onClick(View view) {
        ((ChatFragment) holder.listener).openBotCardImage(message);
    }
}
