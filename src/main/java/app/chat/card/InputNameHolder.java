/*
 * Shows a chat card that may hold an image, linked text and a single-line text input with a send
 * button. The typed text is kept in the shared adapter's extras table under "value", so it
 * survives rebinding. The constructor finds and styles the views once. bindMessage then decides
 * for each message which parts show, restores or seeds the input text, and sets the container
 * width. onTextChanged keeps the stored value current, and any edit hides the error line. Clicks
 * on the image and on the send button go to ClickHandler with the message or the card.
 */
package app.chat.card;

import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import callbacks.CardCallbacks;
import callbacks.ChatActionHandler;
import app.chat.ui.MessageAdapter;
import app.imageload.ImageLoaderKt;
import app.message.ChatCard;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.task.RunnableTask;
import app.visitor.ThemeUtils;
import app.util.CommonUtils;
import views.ViewUtils;
import androidx.core.view.ViewCompat;

import com.criyagen.R;

import java.util.Hashtable;

// Card with a single name input field and a send button.
public final class InputNameHolder extends BaseChatMessageViewHolder implements TextWatcher {

    public final LinearLayout typeContainer;
    public final ImageView cardImage;
    public final TextView cardText;
    public final LinearLayout nameParent;
    public final EditText nameEdit;
    public final RelativeLayout sendButton;
    public final TextView errorView;
    public final CardCallbacks callbacks;
    public final ChatActionHandler chatActions;
    public final MessageAdapter cardState;
    /** The adapter that keeps the typed input, as the card's send reads it. */
    public final MessageAdapter inputState;

    public InputNameHolder(View view, boolean isIncoming, ChatActionHandler chatActions, MessageAdapter cardState, CardCallbacks callbacks) {
        super(view, isIncoming);
        this.chatActions = chatActions;
        this.cardState = cardState;
        // Both fields point at the same adapter, so extras written through cardState are what
        // inputState holds.
        this.inputState = cardState;
        this.callbacks = callbacks;
        typeContainer = view.findViewById(R.id.siq_chat_card_type_input_name);
        // Starts at the fixed suggestion width; bindMessage may later switch the container to wrap
        // content.
        typeContainer.setLayoutParams(new RelativeLayout.LayoutParams(getSuggestionMaxWidth(), RelativeLayout.LayoutParams.WRAP_CONTENT));
        cardImage = view.findViewById(R.id.siq_chat_card_image);
        cardText = view.findViewById(R.id.siq_chat_card_text);
        this.nameEdit = (EditText) ViewUtils.findViewWithTypeface(cardText, CommonUtils.regularTypeface, cardText, view, R.id.siq_chat_card_input_name_edittext);
        nameEdit.setBackground(ThemeUtils.createBackground(ThemeUtils.getThemeColor(nameEdit.getContext(), R.attr.siq_chat_card_button_backgroundcolor), CommonUtils.dpToPx(4.0F), 0, 0));
        nameEdit.setTypeface(CommonUtils.regularTypeface);
        nameParent = view.findViewById(R.id.siq_chat_card_input_name_parent);
        sendButton = view.findViewById(R.id.siq_chat_card_input_send_button);
        ImageView imgIcon = view.findViewById(R.id.siq_chat_card_input_send_button_icon);
        imgIcon.setColorFilter(ThemeUtils.getThemeColor(imgIcon.getContext(), R.attr.siq_chat_message_inputcard_sendbutton_iconcolor));
        errorView = view.findViewById(R.id.siq_chat_card_input_errorview);
        errorView.setTypeface(CommonUtils.regularTypeface);
    }

    @Override
    public void bindMessage(ChatSession chatSession, final ChatMessage2 message, final boolean showInput) {
        super.bindMessage(chatSession, message, showInput);
        MessageAdapter.setLinkedText(cardText, message.text, isIncoming);
        // Keeps the text narrower than the container's fixed width by the dpToPx(28) margin.
        cardText.setMaxWidth(getSuggestionMaxWidth() - CommonUtils.dpToPx(28.0F));
        ChatCard chatCard = message.msgMeta;
        boolean isCardAbsent = false;
        // Wrap the layout only when there is neither an image nor an input field
        boolean wrapLayout = false;
        if (chatCard != null 
        && chatCard.richCard != null && chatCard.richCard.image != null) {
            cardImage.setVisibility(View.VISIBLE);
            ImageLoaderKt.showImageWithSize(cardImage, chatCard.richCard.image, 12f);
        } else {
            cardImage.setVisibility(View.GONE);
            // Records that no image is shown; the layout wraps only if the input is hidden as
            // well.
            isCardAbsent = true;
        }
        // The listener is attached even when the image is hidden, and it carries the whole
        // message.
        cardImage.setOnClickListener(new ClickHandler(22, this, message));
        if (showInput && chatCard != null 
        && chatCard.formField != null) {
            nameParent.setVisibility(View.VISIBLE);
            nameEdit.setHint(chatCard.formField.placeholder);
            errorView.setVisibility(View.GONE);
            String val = null;
            // A value kept in extras from earlier typing wins over the card's default; for
            // example, extras {"value": "Ann"} with formField.value "Bob" shows "Ann".
            if (cardState.extras != null) {
                val = (String) cardState.extras.get("value");
            }
            if (val != null && val.length() > 0) {
                nameEdit.setText(val);
                // Puts the cursor after the restored text, at index 3 for "Ann".
                nameEdit.setSelection(nameEdit.getText().toString().length());
            } else {
                String value = chatCard.formField.value;
                if (value == null) {
                    // With no stored value and no default, the field is cleared so a recycled
                    // holder does not show text from an earlier card.
                    nameEdit.setText(null);
                } else {
                    // Seeds extras with the default so later binds find it there; with extras
                    // empty and default "Bob", extras becomes {"value": "Bob"}. This replaces the
                    // whole extras table.
                    Hashtable extras = new Hashtable();
                    extras.put("value", value);
                    cardState.extras = extras;
                    nameEdit.setText(value);
                    nameEdit.setSelection(nameEdit.getText().toString().length());
                }
            }
            nameEdit.post(new RunnableTask(3, this));
            GradientDrawable gradientDrawable = new GradientDrawable();
            float dpToPx = CommonUtils.dpToPx(3.0F);
            // Radii come in pairs for the top-left, top-right, bottom-right and bottom-left
            // corners, so only the button's right corners are rounded and its left corners stay
            // square.
            gradientDrawable.setCornerRadii(
                new float[]{0, 0, dpToPx, dpToPx, dpToPx, dpToPx, 0, 0});
            gradientDrawable.setColor(
                ThemeUtils.getThemeColor(sendButton.getContext(), R.attr.colorAccent));
            ViewCompat.setBackground(sendButton, gradientDrawable);
            sendButton.setOnClickListener(new ClickHandler(23, this, chatCard));
        } else {
            nameParent.setVisibility(View.GONE);
            // With the input hidden, wrapping depends only on whether the image is absent.
            wrapLayout = isCardAbsent;
        }
        RelativeLayout.LayoutParams param;
        // For example, a card with text only, no image and no input gets wrap content in both
        // directions; every other card keeps the fixed suggestion width.
        if (wrapLayout) {
            param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        } else {
            param = new RelativeLayout.LayoutParams(getSuggestionMaxWidth(), RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        typeContainer.setLayoutParams(param);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each change replaces extras with a new table holding only the current text, which drops
        // any other keys it held.
        Hashtable values = new Hashtable();
        values.put("value", s.toString());
        cardState.extras = values;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit hides an error line that was shown before.
        this.errorView.setVisibility(View.GONE);
    }

}
