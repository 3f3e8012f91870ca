/*
 * Renders a selection card message and sends the chosen options. bindMessage resets the selection
 * state, sets the linked text, shows the card image or a video thumbnail with a play overlay, and,
 * only for the last item, builds one chip per option from the card's controls through
 * createOption. Each chip gets a MultiSelectClickListener. With type 13 a submit button is shown,
 * and onClick sends the chosen options to ChatFragment.routeChatMessage as a multiple-select
 * payload.
 */
package app.chat.card;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.criyagen.R;
import com.zoho.livechat.android.ui.customviews.FlowLayout;

import java.util.ArrayList;
import java.util.Hashtable;

import app.chat.ChatFragment;
import app.util.CommonUtils;
import app.imageload.ImageLoaderKt;
import app.chat.ui.MessageAdapter;
import callbacks.CardCallbacks;
import callbacks.ChatActionHandler;
import app.message.ChatCard;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.message.FormField;
import app.message.RichCard;
import news.ClickHandler;
import app.visitor.ThemeUtils;
import app.chat2.ChatUtils;
import views.ViewUtils;

public final class SelectionCardViewHolder extends BaseChatMessageViewHolder implements View.OnClickListener{
	public final ChatActionHandler listener;
	/**
	 * Chooses chip colours (9 uses the single-selection colours) and whether the submit button
	 * shows (13); any other value gets the multiple-selection colours and no button.
	 */
	public final int type;
    public final ImageView image;
  public final TextView text;
  public final TextView buttonText;
    public final LinearLayout button;
    public final FlowLayout options;
    /**
     * Plain string values chosen on cards whose options are strings; joined into the message text
     * on submit.
     */
    public final ArrayList selectedItems = new ArrayList();
    /**
     * Option Hashtables with a "text" key, read instead of selectedItems when hasObjectOptions is
     * set.
     */
    public final ArrayList selectedOptions = new ArrayList();
    public final LinearLayout typeSelection;
    public final RelativeLayout imageContainer,imageActionView;
    public final ImageView imageAction;
    public boolean hasObjectOptions = false;
    public final CardCallbacks callback;

    public SelectionCardViewHolder(View itemView, boolean isIncoming, ChatActionHandler listener, int type, CardCallbacks callback){
        super(itemView,isIncoming);
        this.listener=listener;
        this.type=type;
        this.callback=callback;
        typeSelection=itemView
                .findViewById(R.id.siq_chat_card_type_selection);
        // Passing null drops any listener, but the View API still marks the view clickable.
        typeSelection.setOnClickListener(null);
        image=itemView
                .findViewById(R.id.siq_chat_card_image);
        text=itemView.findViewById(R.id.siq_chat_card_text);
        options=(FlowLayout) ViewUtils.setTypefaceAndFindView(text, CommonUtils.regularTypeface, text, itemView, R.id.siq_chat_card_options);
        this.chatSettings=listener;
        imageContainer = itemView.findViewById(R.id.siq_msg_att_img_middleview);
        imageActionView =  itemView.findViewById(R.id.siq_imgactionview);
        imageAction = itemView.findViewById(R.id.siq_imgactionimage);
        button = itemView.findViewById(R.id.siq_chat_card_button);
        button.getBackground().setColorFilter(ThemeUtils.getAttrColor(button.getContext(),R.attr.siq_chat_card_button_backgroundcolor), PorterDuff.Mode.SRC_ATOP);
        buttonText = itemView.findViewById(R.id.siq_chat_card_button_text);
        buttonText.setTypeface(CommonUtils.boldTypeface);
    }

    @Override
    public final void bindMessage(ChatSession chat, ChatMessage2 messageItem, boolean isLastItem) {
        super.bindMessage(chat, messageItem, isLastItem);
        // Selections and the option kind are reset on every bind, so a recycled holder starts
        // empty even when it shows the same message again.
        selectedItems.clear();
        selectedOptions.clear();
        hasObjectOptions = false;
        MessageAdapter.setLinkedText(text, messageItem.text, isIncoming);
        // Text width is the suggestion maximum minus 28dp.
        text.setMaxWidth(getSuggestionMaxWidth() - CommonUtils.dpToPx(28f));
        ChatCard chatCard=messageItem.msgMeta;
        imageContainer.setVisibility(View.GONE);
        // noWidget stays true when no image is shown and no options appear; the card then wraps
        // its content instead of taking the suggestion maximum width.
        boolean noWidget = false;
        if(chatCard !=null) {

            RichCard richCard = chatCard.content;
            if (richCard != null) {
                String image = richCard.image;
                Hashtable attachInfo = richCard.linkInfo;
                // Short-circuit: linkInfo is only read when image is null, and then it must be
                // non-null.
                if (image != null || attachInfo.containsKey("thumbnail_url")) {

                    // A video card shows its thumbnail_url in place of image, with a play overlay
                    // whose tap goes to ClickHandler along with the card.
                    if (richCard.type.equalsIgnoreCase("video")) {
                        image = ChatUtils.asString(attachInfo.get("thumbnail_url"));
                        imageContainer.setVisibility(View.VISIBLE);
                        imageAction.setImageResource(R.drawable.salesiq_vector_play);
                        imageAction.setPadding(0, 0, 0, 0);
                        imageActionView.setOnClickListener(new ClickHandler(19, this,  chatCard));
                    }
                    this.image.setVisibility(View.VISIBLE);

                    ImageLoaderKt.showImageWithSize(this.image, image, 12.0f);


                } else {
                    this.image.setVisibility(View.GONE);
                    noWidget = true;
                }

            } else {
                this.image.setVisibility(View.GONE);
                noWidget = true;
            }
        }else {
            this.image.setVisibility(View.GONE);
            noWidget = true;
        }
        this.image.setOnClickListener(new ClickHandler2(8, this, messageItem));
        // Options and button start hidden on every bind and are shown only for the last item, so
        // earlier messages keep just text and image.
        options.setVisibility(View.GONE);
        button.setVisibility(View.GONE);
        if(chatCard !=null && isLastItem) {
            FormField controls = null;
            controls = chatCard.controls;
            if (controls != null) {
                options.removeAllViews();
                ArrayList optionslist = controls.options;
                if (optionslist != null && optionslist.size() > 0) {
                    // shown options always take the full card width
                    noWidget = false;
                    options.setVisibility(View.VISIBLE);
                    if (type == 13) {
                        button.setVisibility(View.VISIBLE);
                        // selectedItems was cleared at the start of this bind, so the button
                        // always starts dimmed to 0.38 alpha and without a listener here.
                        boolean isEmpty=(selectedItems.isEmpty());
                        if(isEmpty){
                            buttonText.setAlpha(.38f);
                            button.setOnClickListener(null);
                        }else {
                            buttonText.setAlpha(1.0f);
                            button.setOnClickListener(this);
                        }
                    }
                    for (int i = 0; i < optionslist.size(); i++) {


                        RelativeLayout optionItem = null;
                        // Options may be Hashtables with "text" and "id" or plain strings with a
                        // null id; one Hashtable entry anywhere sets hasObjectOptions for the
                        // whole card.
                        if(optionslist.get(i) instanceof Hashtable){
                            hasObjectOptions=true;
                            Hashtable options=(Hashtable)optionslist.get(i);
                            optionItem = createOption(controls.maxSelection, (String)options.get("text"),(String)options.get("id"));
                        }else {
                            optionItem = createOption(controls.maxSelection , (String) optionslist.get(i),null);
                        }
                        options.addView(optionItem);
                    }
                }
            }
        }

        RelativeLayout.LayoutParams layoutParams = null;
            // -2 is WRAP_CONTENT. Example: a card with no image bound as an earlier item wraps its
            // text, while the last item with options takes the fixed width.
            if (noWidget) {
                layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            } else {
                layoutParams = new RelativeLayout.LayoutParams(getSuggestionMaxWidth(), -2);
            }
        typeSelection.setLayoutParams(layoutParams);



    }

    /**
     * Builds one chip as a RelativeLayout holding a CardView with 16dp corners, no elevation and a
     * transparent background, which holds a clickable LinearLayout at least 42dp wide with a 14sp
     * TextView inset 12dp by 8dp. Type 9 gets the single-selection background and text colours,
     * others the unselected multiple-selection colours.
     */
    public final RelativeLayout createOption(int maxSelections, final String value, final String id){

        RelativeLayout layout = new RelativeLayout(options.getContext());
        FrameLayout.LayoutParams lp =new FrameLayout.LayoutParams(-2,-2);
        layout.setLayoutParams(lp);

        CardView cardView = new CardView(options.getContext(), null);
        RelativeLayout.LayoutParams cp = new RelativeLayout.LayoutParams(-2, -2);
        cardView.setLayoutParams(cp);
        cardView.setRadius(CommonUtils.dpToPx(16f));
        cardView.setCardElevation(0);
        cardView.setCardBackgroundColor(Color.TRANSPARENT);

        LinearLayout option=new LinearLayout(options.getContext());
        FrameLayout.LayoutParams xp =new FrameLayout.LayoutParams(-2,-2);
        option.setLayoutParams(xp);
        ChatUtils.applyClickEffect(option);
        option.setMinimumWidth(CommonUtils.dpToPx(42));
        option.setGravity(Gravity.CENTER_HORIZONTAL);
        int bgcolor = ThemeUtils.getAttrColor(option.getContext(),R.attr.siq_chat_card_multipleselection_unselected_backgroundcolor);
        if (type == 9) {
            bgcolor= ThemeUtils.getAttrColor(option.getContext(),R.attr.siq_chat_card_singleselection_backgroundcolor);
        }
        option.setBackgroundColor(bgcolor);
        option.setClickable(true);

        TextView valueText=new TextView(options.getContext());
        valueText.setTypeface(CommonUtils.regularTypeface);
        LinearLayout.LayoutParams ly=new LinearLayout.LayoutParams(-2,-2);
        ly.setMargins(CommonUtils.dpToPx(12),CommonUtils.dpToPx(8),CommonUtils.dpToPx(12),CommonUtils.dpToPx(8));
        valueText.setLayoutParams(ly);
        valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int color =  ThemeUtils.getAttrColor(valueText.getContext(),R.attr.siq_chat_card_multipleselection_unselected_textcolor);
        if ( type == 9) {
            color =  ThemeUtils.getAttrColor(valueText.getContext(),R.attr.siq_chat_card_single_selection_chip_textcolor);
        }
        valueText.setTextColor(color);
        valueText.setText(value);
        valueText.setTypeface(CommonUtils.regularTypeface);
        // The listener gets this chip's value, id, option, text and card views, and maxSelections.
        option.setOnClickListener(new MultiSelectClickListener(this,value,id,option,valueText,maxSelections,cardView));
        option.addView(valueText);
        cardView.addView(option);
        layout.addView(cardView);
        return layout;
    }

    @Override
    public final void onClick(View view) {
        // Only the submit button is handled; it is the only view given this listener in this
        // class, and only when something is already selected at bind time.
        int k=view.getId();

        if (k == button.getId()) {
            if (hasObjectOptions){
            // Nothing is sent when no option is chosen or there is no listener. Example: options
            // with text Red, id r and text Blue, id b send "Red, Blue" with value set to the
            // toJsonString form of both Hashtables.
            if (!selectedOptions.isEmpty() && listener != null) {
                Hashtable data = new Hashtable();
                data.put("type", "multiple-select");
                data.put("value", CommonUtils.toJsonString(selectedOptions));

                ArrayList optionValues = new ArrayList();
                for (int i = 0; i < selectedOptions.size(); i++) {
                    optionValues.add((String) ((Hashtable)selectedOptions.get(i)).get("text"));
                }

                ((ChatFragment) listener).routeChatMessage(TextUtils.join(", ", optionValues), data);
            }

            }else {
                // Plain-string path: ["Red", "Blue"] sends "Red, Blue" with value set to the
                // toJsonString form of that list.
                if (!selectedItems.isEmpty() && listener != null) {
                    Hashtable data = new Hashtable();
                    data.put("type", "multiple-select");
                    data.put("value", CommonUtils.toJsonString(selectedItems));
                    ((ChatFragment) listener).routeChatMessage(TextUtils.join(", ", selectedItems), data);

                }
            }
        }
    }
}
