/*
 * Binds a chat card made of a message text bubble, an optional image, and a wrapping row of
 * tappable phrase chips taken from the message's rich card. bindMessage rebuilds the chip row on
 * every bind. It wires the image and each chip to a PositionClickListener that carries this holder
 * and either the message or the phrase text. The card keeps its natural size when it has neither
 * an image nor phrases. Otherwise it widens to the suggestion max width, with a recoloured text
 * background.
 */
package app.chat.card;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.criyagen.R;

import app.chat.ui.MessageAdapter;
import app.imageload.ImageLoaderKt;
import app.message.ChatCard;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.message.RichCard;
import app.util.CommonUtils;
import callbacks.CardCallbacks;
import callbacks.ChatActionHandler;
import com.zoho.livechat.android.ui.customviews.FlowLayout;
import app.visitor.ThemeUtils;
import views.ViewUtils;

import java.util.ArrayList;
import java.util.Hashtable;

public final class PhrasesCardHolder extends BaseChatMessageViewHolder implements View.OnClickListener {

    public final ChatActionHandler listener;
    public final ImageView imageView;
    public final FlowLayout flowLayout;
    public final TextView textView;
    public final LinearLayout phrasesLayout;
    public final LinearLayout textParent;
    public final CardCallbacks actionListener;

    public PhrasesCardHolder(View itemView, boolean isIncoming, ChatActionHandler listener, CardCallbacks actionListener) {
        super(itemView, isIncoming);
        // The same handler is also stored in the base class's chatSettings field.
        this.chatSettings = listener;
        this.listener = listener;
        this.actionListener = actionListener;
        imageView = (ImageView) itemView.findViewById(R.id.siq_chat_card_image);
        phrasesLayout = (LinearLayout) itemView.findViewById(R.id.siq_chat_card_type_phrases);
        // Rounded background with a 12dp corner radius and no border, in the operator message
        // colour.
        phrasesLayout.setBackground(ThemeUtils.createRoundedBackground(ThemeUtils.getAttrColor(phrasesLayout.getContext(), R.attr.siq_chat_message_backgroundcolor_operator), CommonUtils.dpToPx(12), 0, 0));

        textParent = (LinearLayout) itemView.findViewById(R.id.siq_chat_card_text_parent);
        textView = (TextView) itemView.findViewById(R.id.siq_chat_card_text);

        // The helper's result, looked up with the flowlayout id, is cast to FlowLayout and becomes
        // the container for the chips.
        flowLayout = (FlowLayout) ViewUtils.applyTypefaceAndFindView(textView, CommonUtils.regularTypeface, textView, itemView, R.id.siq_phrases_flowlayout);
    }

    @Override
    public void bindMessage(ChatSession chatInfo, ChatMessage2 message, boolean isFormAfter) {
        super.bindMessage(chatInfo, message, isFormAfter);
        MessageAdapter.setLinkedText(textView, message.text, isIncoming);

        // The text width is the suggestion max width minus dpToPx(28), since 7 * 4 dp gives 28dp.
        textView.setMaxWidth(getSuggestionMaxWidth() - CommonUtils.dpToPx(7 * 4));
        ChatCard messageCard = message.msgMeta;
        boolean isDefault = true;

        if (messageCard != null && messageCard.richCard != null && messageCard.richCard.image != null) {
            imageView.setVisibility(View.VISIBLE);
            ImageLoaderKt.showImageWithSize(imageView, messageCard.richCard.image, 12);
            isDefault = false;
        } else {
            imageView.setVisibility(View.GONE);
        }

        // The listener is attached even when the image is hidden; it carries code 6 and the whole
        // message.
        imageView.setOnClickListener(new PositionClickListener(6, this, message));

        // Removes the chips from a previous bind, because holders are recycled.
        flowLayout.removeAllViews();
        if (messageCard != null) {
            RichCard richCard = messageCard.richCard;
            if (richCard != null) {
                ArrayList<Hashtable<String, Object>> phraseList = richCard.phrases;
                if (phraseList != null && phraseList.size() > 0) {

                    flowLayout.setVisibility(View.VISIBLE);
                    for (int i = 0; i < phraseList.size(); i++) {
                        // Each phrase map's text value must be a String, or the cast throws
                        // ClassCastException.
                        String phrases = (String) (phraseList.get(i)).get("text");

                        LayoutInflater layoutInflater = LayoutInflater.from(itemView.getContext());
                        // Inflated with no parent, so the chip's parent is then given wrap-content
                        // FrameLayout params explicitly.
                        View layout = layoutInflater.inflate(R.layout.siq_item_bot_suggestions, null);

                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        LinearLayout suggestionParent = layout.findViewById(R.id.siq_suggestion_parent);
                        suggestionParent.setLayoutParams(params);
                        // Chip pill with a 20dp corner radius and a 1.5dp stroke, using the themed
                        // fill and stroke colours.
                        suggestionParent.setBackground(ThemeUtils.createRoundedBackground(ThemeUtils.getAttrColor(suggestionParent.getContext(), R.attr.siq_chat_card_suggestionview_backgroundcolor), CommonUtils.dpToPx(20), CommonUtils.dpToPx((float) 1.5), ThemeUtils.getAttrColor(suggestionParent.getContext(), R.attr.siq_chat_card_suggestionview_strokecolor)));

                        RelativeLayout suggestionView = layout.findViewById(R.id.siq_suggestion_view);
                        TextView textView = layout.findViewById(R.id.siq_suggestion_text);
                        textView.setTypeface(CommonUtils.regularTypeface);
                        textView.setText(phrases);
                        // Each chip's listener carries code 7 and that chip's own phrase text.
                        suggestionView.setOnClickListener(new PositionClickListener(7, this, phrases));
                        flowLayout.addView(layout);
                    }
                    isDefault = false;
                }
            }
        }

        RelativeLayout.LayoutParams params;

        // A card showing an image or phrases takes the full suggestion width
        if (isDefault) {
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            // SRC_ATOP tints only the pixels the existing background already draws, so its shape
            // is kept and it takes on the operator colour.
            textParent.getBackground().setColorFilter(ThemeUtils.getAttrColor(textParent.getContext(), R.attr.siq_chat_message_backgroundcolor_operator), PorterDuff.Mode.SRC_ATOP);
            params = new RelativeLayout.LayoutParams(getSuggestionMaxWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        phrasesLayout.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {

    }
}
