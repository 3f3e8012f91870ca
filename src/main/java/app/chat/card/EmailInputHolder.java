/*
 * The constructor finds the card's views and registers the holder as the address field's own
 * TextWatcher. bindMessage fills the text and image and restores the typed address from the
 * adapter's extras table. Each keystroke then writes the address back into that table and hides
 * the error. showError is the path that shows the card's error text. Because the address lives in
 * the adapter rather than in the view, a recycled or rebound row gets back what was typed.
 */
package app.chat.card;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.criyagen.R;

import java.util.Hashtable;

import app.chat.ui.MessageAdapter;
import app.imageload.ImageLoaderKt;
import app.message.ChatCard;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.util.CommonUtils;

import callbacks.CardCallbacks;
import callbacks.ChatActionHandler;

/**
 * The bot's card that asks for an email address: the card's text and image, the address field
 * (what is typed is kept in the adapter's extras, "value"), and the button that sends it
 * (ClickHandler 21 checks it first and shows the card's error when it is not an address).
 */
public final class EmailInputHolder extends BaseChatMessageViewHolder implements TextWatcher {

    public final LinearLayout typeContainer;
    public final ImageView cardImage;
    public final TextView cardText;
    public final LinearLayout inputParent;
    public final EditText emailEdit;
    public final LinearLayout submitButton;
    public final TextView errorView;
    public final ChatActionHandler chatActions;
    public final MessageAdapter inputState;
    public final CardCallbacks callbacks;

    public EmailInputHolder(View view, boolean isIncoming, ChatActionHandler chatActions, MessageAdapter inputState, CardCallbacks callbacks) {
        super(view, isIncoming);
        this.chatActions = chatActions;
        this.inputState = inputState;
        this.callbacks = callbacks;
        typeContainer = view.findViewById(R.id.siq_chat_card_type_input_email);
        cardImage = view.findViewById(R.id.siq_chat_card_image);
        cardText = view.findViewById(R.id.siq_chat_card_text);
        inputParent = view.findViewById(R.id.siq_chat_card_input_email_parent);
        emailEdit = view.findViewById(R.id.siq_chat_card_input_email_edittext);
        emailEdit.setTypeface(CommonUtils.regularTypeface);
        // Every change to the field goes through this watcher, including the setText call in
        // bindMessage.
        emailEdit.addTextChangedListener(this);
        submitButton = view.findViewById(R.id.siq_chat_card_button);
        errorView = view.findViewById(R.id.siq_chat_card_input_errorview);
    }

    @Override
    public void bindMessage(ChatSession chatSession, ChatMessage2 message, boolean showInput) {
        super.bindMessage(chatSession, message, showInput);
        MessageAdapter.setLinkedText(cardText, message.text, isIncoming);
        ChatCard chatCard = message.msgMeta;
        // The image shows only when msgMeta, its richCard and the image are all present. Otherwise
        // it is set to GONE, so a recycled row keeps no earlier picture.
        if (chatCard != null && chatCard.richCard != null && chatCard.richCard.image != null) {
            cardImage.setVisibility(View.VISIBLE);
            ImageLoaderKt.showImageWithSize(cardImage, chatCard.richCard.image, 12f);
        } else {
            cardImage.setVisibility(View.GONE);
        }
        cardImage.setOnClickListener(new ClickHandler(20, this, message));
        // The base class receives showInput in place of isLastItem. The field and the button
        // appear only when showInput is true and the card has a formField.
        if (showInput && chatCard != null && chatCard.formField != null) {
            inputParent.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.VISIBLE);
            // The error is hidden on every bind, so an error from an earlier bind does not remain.
            errorView.setVisibility(View.GONE);
            emailEdit.setHint(chatCard.formField.placeholder);
            // extras is null until something has been typed. The field is then given null, which a
            // TextView shows as empty.
            String value = inputState.extras != null ? (String) inputState.extras.get("value") : null;
            // This setText triggers onTextChanged. For example, when there are no extras the field
            // is set empty and "" is then stored under "value".
            emailEdit.setText(value);
            submitButton.setOnClickListener(new ClickHandler(21, this, chatCard));
        } else {
            inputParent.setVisibility(View.GONE);
            submitButton.setVisibility(View.GONE);
        }
        // The card takes three quarters of the screen width, for example 810px on a 1080px-wide
        // screen.
        typeContainer.setLayoutParams(new RelativeLayout.LayoutParams(getSuggestionMaxWidth(), RelativeLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows (or hides) the card's error text under the field.
     */
    public void showError(boolean show, ChatCard chatCard) {
        errorView.setVisibility(show ? View.VISIBLE : View.GONE);
        // The first entry of formField.error becomes the text. When there is no error list, the
        // view is shown with whatever text it already held.
        if (show && chatCard != null && chatCard.formField != null && chatCard.formField.error != null && !chatCard.formField.error.isEmpty()) {
            errorView.setText(String.valueOf(chatCard.formField.error.get(0)));
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A new one-entry table replaces extras on every change, so any other keys extras held are
        // lost.
        Hashtable values = new Hashtable();
        values.put("value", s.toString());
        inputState.extras = values;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any edit clears a visible error until the next submit check.
        errorView.setVisibility(View.GONE);
    }
}
