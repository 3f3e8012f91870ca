/*
 * Renders a chat card with text, an optional image and, when the bind flag userTyping is true, a
 * slider whose labels come from the card's "options" list. The constructor fixes the card width,
 * finds and styles the views, and gives the value indicator a rounded background. bindMessage
 * fills in the text and image. It then builds the slider as a single value when sliderType is 20
 * and as a range otherwise, and finally resizes the card. The done button and range changes pass
 * this holder to ClickDispatcher with code 12 and ArticleActions with code 21.
 */
package app.chat.card;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.criyagen.R;
import com.zoho.livechat.android.ui.customviews.slider.RangeSeekBar;

import java.util.ArrayList;

import app.chat.ui.MessageAdapter;
import app.chat2.ChatUtils;
import app.chat3.ClickDispatcher;
import app.imageload.ImageLoaderKt;
import app.message.ChatCard;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.message.RichCard;
import app.util.CommonUtils;
import actions.ArticleActions;
import callbacks.CardCallbacks;
import callbacks.ChatActionHandler;
import app.visitor.ThemeUtils;
import views.ViewUtils;

public final class SliderCardViewHolder extends BaseChatMessageViewHolder {
    public static final int NO_VALUE = 0;
    public final ChatActionHandler listener;
    public final LinearLayout sliderParent;
    public final LinearLayout buttonParent;
    public final int sliderType;
    public final TextView cardText;
    public final TextView indicatorText;
    public final TextView seekBarStart;
    public final TextView seekBarEnd;
    public final ImageView cardImage;
    public final LinearLayout sliderContainer;
    public final RangeSeekBar seekBar;
    public final CardCallbacks actionListener;

    public SliderCardViewHolder(View itemView, boolean isIncoming, ChatActionHandler listener, int sliderType, CardCallbacks actionListener) {
        super(itemView, isIncoming);
        this.chatSettings = listener;
        this.listener = listener;
        this.sliderType = sliderType;
        this.actionListener = actionListener;
        sliderParent = itemView.findViewById(R.id.siq_chat_card_type_slider);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                BaseChatMessageViewHolder.getSuggestionMaxWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        sliderParent.setLayoutParams(layoutParams);
        sliderParent.setOnClickListener(null);
        cardImage = (ImageView) itemView.findViewById(R.id.siq_chat_card_image);
        cardText = (TextView) itemView.findViewById(R.id.siq_chat_card_text);
        sliderContainer = (LinearLayout) ViewUtils.setTypefaceAndFindView(cardText, CommonUtils.regularTypeface, cardText, itemView, R.id.siq_chat_card_slider_parent);
        buttonParent = (LinearLayout) itemView.findViewById(R.id.siq_chat_card_button);
        TextView buttonText = (TextView) itemView.findViewById(R.id.siq_chat_card_button_text);
        // SRC_ATOP recolors only the opaque pixels of the button background with the theme color,
        // so its shape is kept.
        buttonParent.getBackground().setColorFilter(ThemeUtils.getAttrColor(buttonParent.getContext(), R.attr.siq_chat_card_button_backgroundcolor), PorterDuff.Mode.SRC_ATOP);
        buttonText.setTypeface(CommonUtils.boldTypeface);
        buttonText.setText(R.string.livechat_widgets_done);
        buttonText.setTextColor(ThemeUtils.getButtonTextColor(buttonText.getContext()));
        seekBar = (RangeSeekBar) itemView.findViewById(R.id.siq_slider_seekbar);

        RelativeLayout tabImageView = (RelativeLayout) itemView.findViewById(R.id.siq_chat_card_slider_indicator);
        // The indicator gets a new rounded rectangle with 4 dp corners in the theme's indicator
        // color.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(CommonUtils.dpToPx(4.0F));

        int sliderThumbColor = ThemeUtils.getAttrColor(itemView.getContext(), R.attr.siq_chat_card_slider_indicator_backgroundcolor);
        drawable.setColor(sliderThumbColor);

        androidx.core.view.ViewCompat.setBackground(tabImageView, drawable);
        indicatorText = (TextView) itemView.findViewById(R.id.siq_chat_card_slider_indicator_text);
        indicatorText.setTypeface(CommonUtils.regularTypeface);
        seekBarStart = (TextView) itemView.findViewById(R.id.siq_slider_seekbar_start);
        seekBarStart.setTypeface(CommonUtils.regularTypeface);
        seekBarEnd = (TextView) itemView.findViewById(R.id.siq_slider_seekbar_end);
        seekBarEnd.setTypeface(CommonUtils.regularTypeface);
    }

    @Override
    public final void bindMessage(ChatSession chatSession, ChatMessage2 message, boolean userTyping) {
        super.bindMessage(chatSession, message, userTyping);

        ChatCard richCardContent = message.msgMeta;
        MessageAdapter.setLinkedText(cardText, message.text, isIncoming);

        // The text is capped 28 dp short of the suggestion width. For a 300 px width at density 2,
        // that is 300 - 56 = 244 px.
        cardText.setMaxWidth(BaseChatMessageViewHolder.getSuggestionMaxWidth() - CommonUtils.dpToPx(28.0F));

        // noImage stays true unless the rich card carries an image, and it later decides whether
        // the card may shrink to its content.
        boolean noImage = true;
        if (richCardContent != null) {
            RichCard innerCard = richCardContent.richCard;
            if (innerCard != null && innerCard.image != null) {
                cardImage.setVisibility(View.VISIBLE);
                noImage = false;
                int radius = 12;
                ImageLoaderKt.showImageWithSize(cardImage, innerCard.image, radius);
            } else {
                cardImage.setVisibility(View.GONE);
            }
        } else {
            cardImage.setVisibility(View.GONE);
        }
        // The image click handler is set even when the image is hidden.
        cardImage.setOnClickListener(new ClickHandler2(11, this, message));

        // Each bind sets the slider's mode, labels, colors and listeners again, so a reused holder
        // takes on the current card's options.
        if (userTyping) {
            sliderContainer.setVisibility(View.VISIBLE);
            int sliderThumbColor = ThemeUtils.getAttrColor(itemView.getContext(), R.attr.siq_chat_card_slider_thumbcolor);
            // The text and dot colors are the thumb color with alpha values 14 and 54, and the
            // light dots are white with alpha 54, in whatever scale withAlpha uses.
            int textColor = ThemeUtils.withAlpha(sliderThumbColor, 14);
            int dotColor = ThemeUtils.withAlpha(sliderThumbColor, 54);
            int dotColorLight = ThemeUtils.withAlpha(Color.WHITE, 54);

            // The cast assumes the card data maps "options" to a list of strings. That list needs
            // at least one entry, because get(0) below throws on an empty list.
            ArrayList<String> phrases = (ArrayList<String>) richCardContent.data.get("options");

            // Type 20 sets mode 1 with the labels only. Every other type sets mode 2 and also a
            // range interval of 1.
            if (sliderType == 20) {
                seekBar.setSeekBarMode(1);
                seekBar.setTickMarkTextArray(phrases.toArray(new String[phrases.size()]));
            } else {
                seekBar.setSeekBarMode(2);
                seekBar.setTickMarkTextArray(phrases.toArray(new String[phrases.size()]));
                seekBar.setRangeInterval(1);
            }
            seekBar.setIndicatorShowMode(1);
            seekBar.setIndicatorBackgroundColor(sliderThumbColor);
            seekBar.G = textColor;
            seekBar.F = sliderThumbColor;
            seekBar.d();
            seekBar.setDotColor(dotColor);
            seekBar.setDotColorLight(dotColorLight);
            seekBar.setProgressHeight(CommonUtils.dpToPx(4.0F));
            seekBar.setThumbDrawable(ChatUtils.getTintedDrawable(seekBar.getContext(), R.drawable.salesiq_circle_bg, sliderThumbColor));

            ClickDispatcher submitBtnClickListener = new ClickDispatcher(12, this);
            buttonParent.setOnClickListener(submitBtnClickListener);

            // The end labels are the first and last option, so ["Low", "Mid", "High"] shows "Low"
            // and "High". A single option shows the same phrase at both ends.
            String phraseAtMinValue = phrases.get(0);
            seekBarStart.setText(phraseAtMinValue);

            String phraseAtMaxValue = phrases.get(phrases.size() - 1);
            seekBarEnd.setText(phraseAtMaxValue);

            // The indicator starts from the bar's current values: the first value alone for type
            // 20, otherwise all values joined, so ["Low", "High"] shows "Low - High".
            ArrayList<String> seekBarValues = seekBar.getValues();
            String indicatorTextValue;
            if (sliderType == 20) {
                indicatorTextValue = seekBarValues.get(0);
            } else {
                indicatorTextValue = TextUtils.join(" - ", seekBarValues);
            }
            indicatorText.setText(indicatorTextValue);

            seekBar.setOnRangeChangeListener(new ArticleActions(21, this));
        } else {
            sliderContainer.setVisibility(View.GONE);
        }
        Object layoutParams;
        // While the slider is shown the card keeps its full width
        if (noImage && !userTyping) {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            layoutParams = new RelativeLayout.LayoutParams(BaseChatMessageViewHolder.getSuggestionMaxWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // This is set on every bind, so a reused holder drops the width an earlier message gave
        // it, including the constructor's fixed width.
        sliderParent.setLayoutParams((ViewGroup.LayoutParams) layoutParams);
    }

}
