package app.chat.card;

import android.graphics.PorterDuff;
import android.text.SpannableStringBuilder;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import callbacks.CardCallbacks;
import app.chat.ui.MessageAdapter;
import app.chat2.ChatUtils;
import app.message.ChatCard;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.text.TextFormatter;
import app.visitor.ThemeUtils;
import app.util.CommonUtils;
import views.ViewUtils;

import com.criyagen.R;

/**
 * Shows either a plain text message or, when isEnabled is set, a thin divider line in place of the
 * text. Every bind sets the visibility of all three views again so that a recycled holder carries
 * no state over from its previous message.
 */
public final class MessageViewHolder extends BaseChatMessageViewHolder {
    public final CardCallbacks listener;
    public final TextView messageText;
    public final View lineBreak;
    public final LinearLayout systemIconLayout;
    public final ImageView systemIcon;

    public MessageViewHolder(View view, boolean incoming, CardCallbacks cardCallbacks) {
        super(view, incoming);
        this.listener = cardCallbacks;
        this.messageText = (TextView) view.findViewById(R.id.siq_msg_text);
        this.lineBreak = ViewUtils.findTypefacedView(this.messageText, CommonUtils.regularTypeface, this.messageText, view, R.id.siq_line_break);
        this.systemIconLayout = (LinearLayout) view.findViewById(R.id.siq_system_generated_indication_icon_layout);
        this.systemIcon = (ImageView) view.findViewById(R.id.siq_system_generated_indication_icon);
    }

    @Override
    public final void bindMessage(ChatSession chatSession, ChatMessage2 chatMessage, boolean active) {
        super.bindMessage(chatSession, chatMessage, active);
        if (this.isEnabled) {
            // Divider mode: the text and the system icon are hidden, and the divider is sized to
            // the bubble's usable width (the suggestion max width less 28dp), 2dp tall, with 10dp
            // above and below.
            this.messageText.setVisibility(View.GONE);
            this.lineBreak.setVisibility(View.VISIBLE);
            this.systemIconLayout.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(BaseChatMessageViewHolder.getSuggestionMaxWidth() - CommonUtils.dpToPx(28.0F), CommonUtils.dpToPx(2.0F));
            layoutParams.setMargins(0, CommonUtils.dpToPx(10.0F), 0, CommonUtils.dpToPx(10.0F));
            this.lineBreak.setLayoutParams(layoutParams);
            return;
        }
        this.messageText.setVisibility(View.VISIBLE);
        this.lineBreak.setVisibility(View.GONE);
        this.systemIconLayout.setVisibility(View.GONE);
        String processMessageText = ChatUtils.processMessageText(chatMessage.text);
        CharSequence format;
        // setTextAppearance resets the text color and typeface. It therefore runs first on every
        // bind, which also clears any alert color a recycled holder was left with.
        if (this.isIncoming) {
            this.messageText.setTextAppearance(this.messageText.getContext(), R.style.Theme_SalesIQ_TextStyle_LeftMessage);
        } else {
            this.messageText.setTextAppearance(this.messageText.getContext(), R.style.Theme_SalesIQ_TextStyle_RightMessage);
        }
        // This has to come after setTextAppearance, or the style's typeface would replace it.
        this.messageText.setTypeface(CommonUtils.regularTypeface);
        if (processMessageText != null) {
            format = TextFormatter.getInstance().format(processMessageText);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(format);
            MessageAdapter.applyQuoteStyle(this.messageText.getContext(), this.isIncoming, spannableStringBuilder);
            if (this.isIncoming) {
                ChatCard chatCard = chatMessage.msgMeta;
                // The alert styling applies only to incoming messages whose meta carries an alert.
                // It needs a color set after the style.
                if (!(chatCard == null || chatCard.alert == null)) {
                    this.systemIconLayout.setVisibility(View.VISIBLE);
                    this.messageText.setTextColor(ThemeUtils.resolveThemeColor(this.messageText.getContext(), android.R.attr.textColorSecondary));
                    this.systemIcon.setColorFilter(ThemeUtils.resolveThemeColor(this.systemIcon.getContext(), R.attr.siq_chat_abusealert_iconcolor), PorterDuff.Mode.SRC_ATOP);
                }
            }
            int linkColor = ThemeUtils.resolveThemeColor(this.messageText.getContext(), this.isIncoming ? R.attr.siq_chat_message_linkcolor : R.attr.siq_chat_message_textcolor_visitor);
            this.messageText.setOnLongClickListener(new MessageLongClickListener(this, chatMessage));
            // setText must come before Linkify, because Linkify scans the text the view holds at
            // that moment. 7 is WEB_URLS | EMAIL_ADDRESSES | PHONE_NUMBERS.
            this.messageText.setText(spannableStringBuilder);
            Linkify.addLinks(this.messageText, 7);
            this.messageText.setLinkTextColor(linkColor);
            this.messageText.setMaxWidth(BaseChatMessageViewHolder.getSuggestionMaxWidth() - CommonUtils.dpToPx(28.0F));
        }
    }
}
