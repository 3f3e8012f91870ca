/*
 * Shows a single line built from the rating and the comment, and binds a button that opens the
 * chat for the bound session.
 */
package app.chat.card;

import android.view.View;
import android.widget.TextView;

import com.criyagen.R;

import app.chat2.ChatUtils;
import app.message.ChatMessage2;
import app.message.ChatSession;

/**
 * The visitor's feedback on a chat (its rating and comment), with a button that opens the chat.
 */
public final class RatingMessageViewHolder extends BaseChatMessageViewHolder {

    public final TextView ratingText;
    public final View feedbackButtonParent;

    public RatingMessageViewHolder(View view, boolean isIncoming) {
        super(view, isIncoming);
        ratingText = view.findViewById(R.id.siq_msg_feedback_text);
        feedbackButtonParent = view.findViewById(R.id.siq_msg_feedback_button);
    }

    @Override
    public void bindMessage(ChatSession chatSession, ChatMessage2 message, boolean isLastItem) {
        super.bindMessage(chatSession, message, isLastItem);
        // The rating appears only when meta exists and the rating is above 0, written as "4/5" for
        // a rating of 4.
        String rating = message.meta != null && message.meta.rating > 0 ? message.meta.rating + "/5" : "";
        // meta.ratingMessage takes priority; otherwise the message text is used.
        String comment = message.meta != null && message.meta.ratingMessage != null ? message.meta.ratingMessage : ChatUtils.emptyIfNull(message.text);
        // Rating 4 with comment "Great" gives "4/5 Great". Rating 0 gives " Great", which trim
        // turns into "Great".
        ratingText.setText((rating + " " + comment).trim());
        feedbackButtonParent.setOnClickListener(v -> ChatUtils.openChat(v.getContext(), chatSession));
    }
}
