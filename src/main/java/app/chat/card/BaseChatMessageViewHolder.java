package app.chat.card;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

import app.message.ChatMessage2;
import app.message.ChatSession;
import app.util.CommonUtils;

import callbacks.ChatActionHandler;

/**
 * A message row: the bubble (siq_msg_container) that the row type fills, the sender's avatar and
 * name, the time, the delivery state and the options button. Incoming rows (operator or bot) use
 * siq_item_msg_base_left, the visitor's rows siq_item_msg_base_right.
 */
public class BaseChatMessageViewHolder extends RecyclerView.ViewHolder {

    public boolean isIncoming;
    /**
     * The row is the operator's or the bot's (the name some rows use for isIncoming).
     */
    public final boolean isOperator;
    public ChatActionHandler chatSettings;
    /** The chat screen, as the rating card keeps it too. */
    public ChatActionHandler chatActionHandler;
    public ChatActionHandler actionHandler;
    public final ImageView senderAvatar;
    public final View mainMessageLayout;
    public final View messageStateLayout;
    public final View senderNameContainer;
    public final TextView senderNameView;
    public final View senderTimeContainer;
    public final TextView timeView;
    public final View optionView;
    public int bottomSpacing;

    public BaseChatMessageViewHolder(View itemView, boolean isIncoming) {
        super(itemView);
        this.isIncoming = isIncoming;
        this.isOperator = isIncoming;
        senderAvatar = itemView.findViewById(R.id.siq_msg_sender_avatar);
        mainMessageLayout = itemView.findViewById(R.id.siq_msg_main_layout);
        messageStateLayout = itemView.findViewById(R.id.siq_msg_state_layout);
        senderNameContainer = itemView.findViewById(R.id.siq_msg_sender_name_layout);
        senderNameView = itemView.findViewById(R.id.siq_msg_sender_name);
        senderTimeContainer = itemView.findViewById(R.id.siq_msg_time_layout);
        timeView = itemView.findViewById(R.id.siq_msg_time);
        optionView = itemView.findViewById(R.id.siq_msg_option);
    }

    /**
     * The widest a bubble may be: three quarters of the screen.
     */
    public static int getSuggestionMaxWidth() {
        return CommonUtils.getScreenWidth() * 3 / 4;
    }

    public static void enableLinks(TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setLinksClickable(true);
    }

    public void setSenderAvatarVisibility(int visibility) {
        if (senderAvatar != null) {
            senderAvatar.setVisibility(visibility);
        }
    }

    public void setSenderNameContainerVisibility(int visibility) {
        if (senderNameContainer != null) {
            senderNameContainer.setVisibility(visibility);
        }
    }

    public void setSenderTimeContainerVisibility(int visibility) {
        if (senderTimeContainer != null) {
            senderTimeContainer.setVisibility(visibility);
        }
    }

    /**
     * Shows the sender's name and the message's time, and keeps the row's bottom spacing.
     */
    public void bindMessage(ChatSession chatSession, ChatMessage2 message, boolean isLastItem) {
        if (senderNameView != null) {
            senderNameView.setText(message.senderName);
        }
        if (timeView != null) {
            timeView.setText(android.text.format.DateFormat.format("hh:mm a", message.sendTime));
        }
        if (optionView != null) {
            // A message that could not be sent (25) offers its actions: resend, copy, delete.
            optionView.setVisibility(message.status == 25 ? View.VISIBLE : View.GONE);
        }
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = bottomSpacing;
        }
    }
}
