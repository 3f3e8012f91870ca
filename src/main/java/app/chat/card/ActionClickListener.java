/*
 * Handles a tap on a chat file, audio or image card by choosing one of two actions from
 * actionType, then rebinding the same holder with the stored session, message and flag so the card
 * redraws. Types 0 and 2, and any other value, pass the payload string to ButtonBuilder.track.
 * Types 1 and 3 drop the payload's url from the shared MultiHandler list of active urls. The
 * holder and payload are cast per type, so whoever creates the listener must pair them correctly,
 * or the click throws ClassCastException.
 */
package app.chat.card;

import android.view.View;

import app.message.ChatMessage2;
import app.message.ChatSession;
import app.message.MessageMeta;
import downloads.ButtonBuilder;
import app.util2.MultiHandler;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks both the action and the holder subclass in onClick: 0 and 1 need a FileMessageHolder,
     * 2 and 3 an AudioMessageHolder, and anything else an ImageMessageViewHolder. For example, 3
     * means a MessageMeta payload and an AudioMessageHolder.
     */
    public final int actionType;
    public final BaseChatMessageViewHolder holder;
    public final Object payload;
    public final ChatSession session;
    public final ChatMessage2 message;
    public final boolean flag;

    public ActionClickListener(BaseChatMessageViewHolder baseChatMessageViewHolder, Object payload, ChatSession chatSession, ChatMessage2 chatMessage2, boolean flag, int actionType) {
        this.actionType = actionType;
        this.holder = baseChatMessageViewHolder;
        this.payload = payload;
        this.session = chatSession;
        this.message = chatMessage2;
        this.flag = flag;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                ButtonBuilder.getBuilder().track((String) this.payload);
                ((FileMessageHolder) this.holder).bindMessage(this.session, this.message, this.flag);
                return;
            case 1:
                {
                    MultiHandler multiHandler = MultiHandler.getInstance();
                    // ArrayList.remove(Object) takes out the first element equal to this url and
                    // leaves the list unchanged when none matches.
                    String url = ((MessageMeta) this.payload).url;
                    ((ArrayList) multiHandler.activeUrls).remove(url);
                    ((FileMessageHolder) this.holder).bindMessage(this.session, this.message, this.flag);
                    return;
                }
            case 2:
                ButtonBuilder.getBuilder().track((String) this.payload);
                ((AudioMessageHolder) this.holder).bindMessage(this.session, this.message, this.flag);
                return;
            case 3:
                {
                    MultiHandler multiHandler = MultiHandler.getInstance();
                    String url = ((MessageMeta) this.payload).url;
                    ((ArrayList) multiHandler.activeUrls).remove(url);
                    ((AudioMessageHolder) this.holder).bindMessage(this.session, this.message, this.flag);
                    return;
                }
            default:
                ButtonBuilder.getBuilder().track((String) this.payload);
                ((ImageMessageViewHolder) this.holder).bindMessage(this.session, this.message, this.flag);
                return;
        }
    }
}
