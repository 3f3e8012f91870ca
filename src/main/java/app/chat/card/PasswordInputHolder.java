/*
 * Shows a chat card that may hold an image, linked text, and a password field with a visibility
 * toggle and a submit button. The constructor finds and themes the views once. bindMessage decides
 * for each message which parts show, refills the field only from text kept in the shared adapter's
 * extras under "value", and wires both buttons to PasswordClickListener. onTextChanged writes the
 * current text back into those extras, and any edit hides the error line. After a submit the
 * listener clears the extras, so the next bind leaves the field empty.
 */
package app.chat.card;

import android.graphics.PorterDuff;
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
import app.message.ChatCard;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.visitor.ThemeUtils;
import app.util.CommonUtils;
import views.ViewUtils;
import app.imageload.ImageLoaderKt;

import com.criyagen.R;

import java.util.Hashtable;

// Card with a password input field, a visibility toggle and a submit button.
// Submitting routes the entered value as:
//   {
//     "type": "name",
//     "value": password
//   }
public final class PasswordInputHolder extends BaseChatMessageViewHolder implements TextWatcher {

    public final LinearLayout typeContainer;
    public final ImageView cardImage;
    public final TextView cardText;
    public final LinearLayout passwordParent;
    public final EditText passwordEdit;
    public final LinearLayout submitButton;
    public final RelativeLayout visibilityToggle;
    public final ImageView visibilityIcon;
    public final TextView errorView;
    public final CardCallbacks callbacks;
    public final ChatActionHandler chatActions;
    public final MessageAdapter cardState;

    public PasswordInputHolder(View view, boolean isIncoming, ChatActionHandler chatActions, MessageAdapter cardState, CardCallbacks callbacks) {
        super(view, isIncoming);
        this.chatActions = chatActions;
        this.cardState = cardState;
        this.callbacks = callbacks;
        typeContainer = view.findViewById(R.id.siq_chat_card_type_input_password);
        // Uses the fixed suggestion width at first; bindMessage may switch the container to wrap
        // content.
        typeContainer.setLayoutParams(new RelativeLayout.LayoutParams(getSuggestionMaxWidth(), RelativeLayout.LayoutParams.WRAP_CONTENT));
        cardImage = view.findViewById(R.id.siq_chat_card_image);
        cardText = view.findViewById(R.id.siq_chat_card_text);
        passwordParent = (LinearLayout) ViewUtils.findViewWithTypeface(cardText, CommonUtils.regularTypeface, cardText, view, R.id.siq_chat_card_input_password_parent);
        passwordEdit = view.findViewById(R.id.siq_chat_card_input_password_edittext);
        passwordEdit.setBackground(ThemeUtils.createBackground(ThemeUtils.getThemeColor(passwordEdit.getContext(), R.attr.siq_chat_card_button_backgroundcolor), CommonUtils.dpToPx(4.0F), 0, 0));
        passwordEdit.setTypeface(CommonUtils.regularTypeface);
        submitButton = view.findViewById(R.id.siq_chat_card_button);
        // The submit background is tinted with the card button colour, while its label uses the
        // accent colour.
        submitButton.getBackground().setColorFilter(ThemeUtils.getThemeColor(submitButton.getContext(), R.attr.siq_chat_card_button_backgroundcolor), PorterDuff.Mode.SRC_ATOP);
        TextView buttonText = view.findViewById(R.id.siq_chat_card_button_text);
        buttonText.setTextColor(ThemeUtils.getThemeColor(submitButton.getContext(), R.attr.colorAccent));
        buttonText.setTypeface(CommonUtils.boldTypeface);
        this.visibilityToggle = view.findViewById(R.id.siq_chat_card_input_password_visibilityLayout);
        this.visibilityIcon = view.findViewById(R.id.siq_chat_card_input_password_visibilityIcon);
        // Tints the icon once here; PasswordClickListener tints it again after each swap.
        this.visibilityIcon.setColorFilter(ThemeUtils.getThemeColor(this.visibilityIcon.getContext(), R.attr.siq_chat_password_visibility_iconcolor), PorterDuff.Mode.SRC_ATOP);
        this.errorView = view.findViewById(R.id.siq_chat_card_input_errorview);
        this.errorView.setTypeface(CommonUtils.regularTypeface);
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
            // No image, so the layout wraps only if the password input is hidden as well.
            isCardAbsent = true;
        }
        // The listener gets the whole message and is set even when the image is hidden.
        cardImage.setOnClickListener(new ClickHandler(24, this, message));
        if (showInput && chatCard != null 
        && chatCard.formField != null) {
            passwordParent.setVisibility(View.VISIBLE);
            passwordEdit.setHint(chatCard.formField.placeholder);
            // The submit button is shown and hidden together with the input field.
            submitButton.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            String val = null;
            if (cardState.extras != null) {
                val = (String) cardState.extras.get("value");
            }
            // Only text kept in extras comes back; unlike the name card, formField.value never
            // fills this field.
            if (val != null && val.length() > 0) {
                passwordEdit.setText(val);
                // Puts the cursor after the restored text, at index 6 for a six-character value.
                passwordEdit.setSelection(passwordEdit.getText().toString().length());
            } else {
                // Nothing stored, so the field is cleared and a recycled holder does not show
                // another card's password.
                passwordEdit.setText(null);
            }
            // Action 0 toggles masking and action 1 submits.
            visibilityToggle.setOnClickListener(new PasswordClickListener(this, 0));
            submitButton.setOnClickListener(new PasswordClickListener(this, 1));
        } else {
            passwordParent.setVisibility(View.GONE);
            submitButton.setVisibility(View.GONE);
            // With the input hidden, wrapping depends only on whether the image is absent.
            wrapLayout = isCardAbsent;
        }
        RelativeLayout.LayoutParams param;
        // For example, a card with neither image nor input shrinks to its content; every other
        // card keeps the fixed suggestion width.
        if (wrapLayout) {
            param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        } else {
            param = new RelativeLayout.LayoutParams(getSuggestionMaxWidth(), RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        typeContainer.setLayoutParams(param);
    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i2, int i3) {
        // Replaces extras with a one-entry table each time, so it holds only the latest text.
        Hashtable values = new Hashtable();
        values.put("value", s.toString());
        this.cardState.extras = values;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
        
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any edit hides the error shown after an empty submit.
        this.errorView.setVisibility(View.GONE);
    }

}
