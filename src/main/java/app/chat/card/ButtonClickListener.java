/*
 * Starts a file transfer when the download button on a file or audio card is tapped. Every
 * actionType first calls ButtonBuilder.send with the id, a file name built from the meta's name
 * and the message's send time, and the meta's size. Types 0 and 1 then switch the
 * FileMessageHolder's action icon to the cancel drawable. Any other type shows the
 * AudioMessageHolder's progress views and hides its action views. Each path ends by rebinding the
 * holder with the stored session, message and flag, after its own view changes are made.
 */
package app.chat.card;

import android.view.View;

import app.chat2.FileUtils;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.message.MessageMeta;
import downloads.ButtonBuilder;

import com.criyagen.R;

public final class ButtonClickListener implements View.OnClickListener {
    public final int actionType;
    public final BaseChatMessageViewHolder parent;
    public final String id;
    public final MessageMeta item;
    public final ChatMessage2 chat;
    public final ChatSession session;
    public final boolean flag;

    /**
     * The holder must be a FileMessageHolder for types 0 and 1 and an AudioMessageHolder
     * otherwise, because onClick casts it.
     */
    public ButtonClickListener(BaseChatMessageViewHolder baseChatMessageViewHolder, String id, MessageMeta messageMeta, ChatMessage2 chatMessage2, ChatSession chatSession, boolean flag, int actionType) {
        this.actionType = actionType;
        this.parent = baseChatMessageViewHolder;
        this.id = id;
        this.item = messageMeta;
        this.chat = chatMessage2;
        this.session = chatSession;
        this.flag = flag;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 and 1 run exactly the same steps.
        switch (this.actionType) {
            case 0:
                ButtonBuilder.getBuilder().send(this.id, FileUtils.buildFileName(this.item.fileName, this.chat.sendTime), this.item.size);
                ((FileMessageHolder) this.parent).actionIcon.setImageResource(R.drawable.salesiq_vector_cancel_light);
                ((FileMessageHolder) this.parent).bindMessage(this.session, this.chat, this.flag);
                return;
            case 1:
                ButtonBuilder.getBuilder().send(this.id, FileUtils.buildFileName(this.item.fileName, this.chat.sendTime), this.item.size);
                ((FileMessageHolder) this.parent).actionIcon.setImageResource(R.drawable.salesiq_vector_cancel_light);
                ((FileMessageHolder) this.parent).bindMessage(this.session, this.chat, this.flag);
                return;
            default:
                ButtonBuilder.getBuilder().send(this.id, FileUtils.buildFileName(this.item.fileName, this.chat.sendTime), this.item.size);
                ((AudioMessageHolder) this.parent).downloadProgressParent.setVisibility(View.VISIBLE);
                ((AudioMessageHolder) this.parent).actionParent.setVisibility(View.GONE);
                ((AudioMessageHolder) this.parent).progressView.setVisibility(View.VISIBLE);
                ((AudioMessageHolder) this.parent).bindMessage(this.session, this.chat, this.flag);
                return;
        }
    }
}
