package app.chat.card;

import android.view.View;

import app.chat.ChatFragment;
import app.chat2.ChatUtils;
import app.message.ChatMessage2;

/**
 * A tap on a media card, chosen by kind: 17 its provider's link opens; 18 its picture opens full
 * screen.
 */
public final class MediaCardClickListener implements View.OnClickListener {

    public final int kind;
    public final MediaCardViewHolder holder;
    public final Object payload;

    public MediaCardClickListener(int kind, MediaCardViewHolder holder, Object payload) {
        this.kind = kind;
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        if (kind == 17) {
            ChatUtils.openLinkWithContext(view.getContext(), (String) payload);
        } else {
            ((ChatFragment) holder.listener).openBotCardImage((ChatMessage2) payload);
        }
    }
}
