/*
 * Relays UpdateListener events to one chat message holder, chosen by kind: 0 is a
 * FileMessageHolder, 1 is an AudioMessageHolder and any other value is an ImageMessageViewHolder.
 * Every callback first checks that the holder's ChatActivity exists and is not destroyed, and that
 * the holder still has an adapter position. It then either rebinds the captured session and
 * message or updates the holder's progress view. The task holds no state beyond its final fields,
 * so it can be called any number of times.
 */
package app.chat.card;

import callbacks.UpdateListener;
import com.zoho.livechat.android.ui.activities.ChatActivity;
import com.zoho.livechat.android.ui.customviews.CircularProgressView;
import app.message.ChatMessage2;
import app.message.ChatSession;

// Passes load results and progress to a message holder while its activity is alive and the holder is still bound.
public final class ViewUpdateTask implements UpdateListener {
    /**
     * Cast by kind to the concrete holder type; a mismatch throws ClassCastException on the first
     * callback.
     */
    public final BaseChatMessageViewHolder holder;
    /**
     * The session, message and expanded flag are captured at creation and passed unchanged to
     * bindMessage on every rebind.
     */
    public final ChatSession chat;
    public final ChatMessage2 item;
    public final boolean expanded;
    public final int kind;

    public ViewUpdateTask(BaseChatMessageViewHolder baseChatMessageViewHolder, ChatSession session, ChatMessage2 message, boolean isExpanded, int kind) {
        this.kind = kind;
        this.holder = baseChatMessageViewHolder;
        this.chat = session;
        this.item = message;
        this.expanded = isExpanded;
    }

    /**
     * Rebinds the holder once the item is reported added, but only while its activity is alive and
     * the holder has a position. A holder at -1, RecyclerView.NO_POSITION, is skipped. The item
     * view's context must be a ChatActivity, or the cast fails.
     */
    public final void notifyAdded() {
        int i = this.kind;
        ChatSession session = this.chat;
        boolean isExpanded = this.expanded;
        ChatMessage2 message = this.item;
        BaseChatMessageViewHolder baseChatMessageViewHolder = this.holder;
        switch (i) {
            case 0:
                FileMessageHolder fileMessageHolder = (FileMessageHolder) baseChatMessageViewHolder;
                ChatActivity chatActivity = (ChatActivity) fileMessageHolder.itemView.getContext();
                if (chatActivity != null && !chatActivity.isDestroyed() && fileMessageHolder.getAdapterPosition() != -1) {
                    fileMessageHolder.bindMessage(session, message, isExpanded);
                    return;
                }
                return;
            case 1:
                AudioMessageHolder audioMessageHolder = (AudioMessageHolder) baseChatMessageViewHolder;
                ChatActivity chatActivity2 = (ChatActivity) audioMessageHolder.itemView.getContext();
                if (chatActivity2 != null && !chatActivity2.isDestroyed() && audioMessageHolder.getAdapterPosition() != -1) {
                    audioMessageHolder.bindMessage(session, message, isExpanded);
                    return;
                }
                return;
            default:
                ImageMessageViewHolder imageMessageViewHolder = (ImageMessageViewHolder) baseChatMessageViewHolder;
                ChatActivity chatActivity3 = (ChatActivity) imageMessageViewHolder.itemView.getContext();
                // In the image case the holder's listener must be non-null, because calling
                // getClass() on null throws NullPointerException before the checks run.
                imageMessageViewHolder.listener.getClass();
                if (chatActivity3 != null && !chatActivity3.isDestroyed() && imageMessageViewHolder.getAdapterPosition() != -1) {
                    imageMessageViewHolder.bindMessage(session, message, isExpanded);
                    return;
                }
                return;
        }
    }

    /**
     * The same guarded rebind as notifyAdded, except that the image case does not require a
     * listener.
     */
    public final void notifyChanged() {
        int i = this.kind;
        ChatSession session = this.chat;
        boolean isExpanded = this.expanded;
        ChatMessage2 message = this.item;
        BaseChatMessageViewHolder baseChatMessageViewHolder = this.holder;
        switch (i) {
            case 0:
                FileMessageHolder fileMessageHolder = (FileMessageHolder) baseChatMessageViewHolder;
                ChatActivity chatActivity = (ChatActivity) fileMessageHolder.itemView.getContext();
                if (chatActivity != null && !chatActivity.isDestroyed() && fileMessageHolder.getAdapterPosition() != -1) {
                    fileMessageHolder.bindMessage(session, message, isExpanded);
                    return;
                }
                return;
            case 1:
                AudioMessageHolder audioMessageHolder = (AudioMessageHolder) baseChatMessageViewHolder;
                ChatActivity chatActivity2 = (ChatActivity) audioMessageHolder.itemView.getContext();
                if (chatActivity2 != null && !chatActivity2.isDestroyed() && audioMessageHolder.getAdapterPosition() != -1) {
                    audioMessageHolder.bindMessage(session, message, isExpanded);
                    return;
                }
                return;
            default:
                ImageMessageViewHolder imageMessageViewHolder = (ImageMessageViewHolder) baseChatMessageViewHolder;
                ChatActivity chatActivity3 = (ChatActivity) imageMessageViewHolder.itemView.getContext();
                if (chatActivity3 != null && !chatActivity3.isDestroyed() && imageMessageViewHolder.getAdapterPosition() != -1) {
                    imageMessageViewHolder.bindMessage(session, message, isExpanded);
                    return;
                }
                return;
        }
    }

    /**
     * Passes the progress value unchanged to the live, positioned holder's progress widget:
     * progressView for file and audio holders, progressBar for image holders.
     */
    public final void setProgress(int progress) {
        switch (this.kind) {
            case 0:
                FileMessageHolder fileMessageHolder = (FileMessageHolder) this.holder;
                ChatActivity chatActivity = (ChatActivity) fileMessageHolder.itemView.getContext();
                if (chatActivity == null || chatActivity.isDestroyed() || fileMessageHolder.getAdapterPosition() == -1) {
                    return;
                }
                CircularProgressView circularProgressView = fileMessageHolder.progressView;
                // setIndeterminate(false) runs, after b(), only when d is set; the progress value
                // is applied in every case.
                if (circularProgressView.d) {
                    circularProgressView.b();
                    circularProgressView.setIndeterminate(false);
                }
                circularProgressView.setProgress(progress);
                return;
            case 1:
                AudioMessageHolder audioMessageHolder = (AudioMessageHolder) this.holder;
                ChatActivity chatActivity2 = (ChatActivity) audioMessageHolder.itemView.getContext();
                if (chatActivity2 == null || chatActivity2.isDestroyed() || audioMessageHolder.getAdapterPosition() == -1) {
                    return;
                }
                CircularProgressView circularProgressView2 = audioMessageHolder.progressView;
                if (circularProgressView2.d) {
                    circularProgressView2.b();
                    circularProgressView2.setIndeterminate(false);
                }
                circularProgressView2.setProgress(progress);
                return;
            default:
                ImageMessageViewHolder imageMessageViewHolder = (ImageMessageViewHolder) this.holder;
                ChatActivity chatActivity3 = (ChatActivity) imageMessageViewHolder.itemView.getContext();
                if (chatActivity3 == null || chatActivity3.isDestroyed() || imageMessageViewHolder.getAdapterPosition() == -1) {
                    return;
                }
                CircularProgressView circularProgressView3 = imageMessageViewHolder.progressBar;
                if (circularProgressView3.d) {
                    circularProgressView3.b();
                    circularProgressView3.setIndeterminate(false);
                }
                circularProgressView3.setProgress(progress);
                return;
        }
    }
}
