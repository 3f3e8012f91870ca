/*
 * Shows a calendar card message with an optional image, linked text and a schedule button, and
 * runs button clicks after a short delay. bindMessage decides image visibility from
 * msgMeta.card.image and button visibility from the z flag, then sizes the layout from both
 * results. onClick reacts only to the button.
 */
package app.chat.card;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.criyagen.R;

import app.chat.ui.MessageAdapter;
import callbacks.CardCallbacks;
import callbacks.ChatActionHandler;
import app.util.CommonUtils;
import app.task.RunnableTask;
import app.imageload.ImageLoaderKt;
import app.message.ChatCard;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.message.RichCard;
import app.visitor.ThemeUtils;

public final class CalendarCardHolder extends BaseChatMessageViewHolder implements View.OnClickListener {

    public final ChatActionHandler chatListener;
    public final CardCallbacks cardActionListener;
    public ChatMessage2 currentMessage;
    public final LinearLayout calendarTypeLayout;
    public final ImageView cardImage;
    public final TextView cardText;
    public final LinearLayout cardButton;
    public final TextView cardButtonText;

    public CalendarCardHolder(View view, boolean isIncoming, ChatActionHandler chatSettings, CardCallbacks cardActionListener) {
        super(view, isIncoming);
        // The same handler is stored both in the inherited chatSettings field and in chatListener.
        this.chatSettings = chatSettings;
        this.chatListener = chatSettings;
        this.cardActionListener = cardActionListener;
        this.calendarTypeLayout = (LinearLayout) view.findViewById(R.id.siq_chat_card_type_calendar);
        this.cardImage = (ImageView) view.findViewById(R.id.siq_chat_card_image);
        this.cardText = (TextView) view.findViewById(R.id.siq_chat_card_text);
        this.cardText.setTypeface(CommonUtils.regularTypeface);
        this.cardButton = (LinearLayout) view.findViewById(R.id.siq_chat_card_button);
        Drawable background = this.cardButton.getBackground();
        View view2 = this.cardButton;
        // SRC_ATOP tints the button's existing background drawable with the theme's button color.
        background.setColorFilter(ThemeUtils.getAttrColor(view2.getContext(), R.attr.siq_chat_card_button_backgroundcolor), PorterDuff.Mode.SRC_ATOP);
        this.cardButtonText = (TextView) view.findViewById(R.id.siq_chat_card_button_text);
        this.cardButtonText.setTypeface(CommonUtils.boldTypeface);
        ((ImageView) view.findViewById(R.id.siq_chat_card_button_icon)).setColorFilter(ThemeUtils.getAttrColor(view.getContext(), R.attr.siq_chat_card_button_iconcolor));
        BaseChatMessageViewHolder.enableLinks(this.cardText);
    }

    @Override
    public final void bindMessage(ChatSession chatSession, ChatMessage2 chatMessage2, boolean z) {
        super.bindMessage(chatSession, chatMessage2, z);
        boolean z2 = false;
        boolean noImage;
        this.currentMessage = chatMessage2;
        // Limits the text width to the suggestion max width minus 28 dp.
        this.cardText.setMaxWidth(BaseChatMessageViewHolder.getSuggestionMaxWidth() - CommonUtils.dpToPx(28.0f));
        MessageAdapter.setLinkedText(this.cardText, chatMessage2.text, this.isIncoming);
        ChatCard chatCard = chatMessage2.msgMeta;
        String str = null;
        // A missing msgMeta or card leaves str null, which hides the image.
        RichCard richCard = chatCard != null ? chatCard.card : null;
        if (richCard != null) {
            str = richCard.image;
        }
        if (str != null) {
            this.cardImage.setVisibility(0);
            ImageLoaderKt.showImageWithSize(this.cardImage, str, 12.0f);
            noImage = false;
        } else {
            this.cardImage.setVisibility(8);
            noImage = true;
        }
        this.cardImage.setOnClickListener(new ClickHandler(13, this, chatMessage2));
        // When z is true, the button label comes from msgMeta.details.buttonText, with the default
        // schedule string as fallback; this path reads msgMeta.details directly, so a message
        // bound with z true has to carry both.
        if (z) {
            if (chatMessage2.msgMeta.details.buttonText == null) {
                this.cardButtonText.setText(R.string.livechat_widgets_calendar_schedule);
            } else {
                this.cardButtonText.setText(chatMessage2.msgMeta.details.buttonText);
            }
            this.cardButton.setVisibility(0);
            this.cardButton.setOnClickListener(this);
        } else {
            this.cardButton.setVisibility(8);
            z2 = noImage;
        }
        // The layout wraps its content (-2) only when the button is hidden and there is no image;
        // in every other case it takes the suggestion max width. z2 stays false whenever z is
        // true.
        this.calendarTypeLayout.setLayoutParams(z2 ? new RelativeLayout.LayoutParams(-2, -2) : new RelativeLayout.LayoutParams(BaseChatMessageViewHolder.getSuggestionMaxWidth(), -2));
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == this.cardButton.getId()) {
            // The button's work runs 200 ms later as RunnableTask action 1 on this holder, posted
            // through a Handler on the calling thread's looper.
            new Handler().postDelayed(new RunnableTask(1, this), 200L);
        }
    }
}
