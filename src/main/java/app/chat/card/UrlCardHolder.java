/*
 * Renders a chat card with text, an optional image and, on a printable card with a form field, a
 * URL input with a send button and an error line. `bindMessage` fills these views from
 * `message.msgMeta` and restores the input from `inputState.extras`, falling back to the field's
 * preset value. It then checks the text against `Patterns.WEB_URL` and sizes the container. As a
 * `TextWatcher`, the holder stores each edit under "value" in `inputState.extras` and hides the
 * error, so typed text can be restored on a later bind. Clicks go to `ClickListener` with types 28
 * for the image and 29 for send.
 */
package app.chat.card;

import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.chat.ui.MessageAdapter;
import app.imageload.ImageLoaderKt;
import app.message.ChatCard;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.message.FormField;
import app.util.CommonUtils;
import callbacks.CardCallbacks;
import callbacks.ChatActionHandler;
import com.criyagen.R;
import androidx.core.view.ViewCompat;
import views.ViewTags;
import app.task.RunnableTask;
import app.visitor.ThemeUtils;
import views.ViewUtils;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.WeakHashMap;

public final class UrlCardHolder extends BaseChatMessageViewHolder implements TextWatcher {
    public final ImageView cardImage;
    public final TextView cardText;
    public final LinearLayout inputParent;
    public final EditText urlEditText;
    public final RelativeLayout sendButton;
    public final TextView errorView;
    public final LinearLayout urlInputContainer;
    /**
     * Its `extras` table carries the current input value across binds; both the bind and the text
     * watcher replace the whole table rather than editing it.
     */
    public final MessageAdapter inputState;
    public final ChatActionHandler listener;
    public final CardCallbacks clickListener;
    /** The card's callbacks and chat screen under the names the shared card clicks read. */
    public final CardCallbacks callbacks;
    public final ChatActionHandler chatActions;

    public UrlCardHolder(View itemView, boolean isIncoming, ChatActionHandler listener, MessageAdapter inputState, CardCallbacks clickListener) {
        super(itemView, isIncoming);
        this.listener = listener;
        this.inputState = inputState;
        this.clickListener = clickListener;
        this.callbacks = clickListener;
        this.chatActions = listener;
        this.urlInputContainer = itemView.findViewById(R.id.siq_chat_card_type_input_url);
        // Starts at the suggestion max width; each bind may switch it to wrap content.
        this.urlInputContainer.setLayoutParams(new RelativeLayout.LayoutParams(getSuggestionMaxWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        this.cardImage = itemView.findViewById(R.id.siq_chat_card_image);
        this.cardText = itemView.findViewById(R.id.siq_chat_card_text);
        this.urlEditText = (EditText) ViewUtils.findEditText(cardText, CommonUtils.regularTypeface, cardText, itemView, R.id.siq_chat_card_input_url_edittext);
        // Rounded 4 dp background in the theme's card button color, with the last two arguments
        // passed as 0.
        this.urlEditText.setBackground(ThemeUtils.createRoundedBackground(ThemeUtils.resolveThemeColor(urlEditText.getContext(), R.attr.siq_chat_card_button_backgroundcolor), CommonUtils.dpToPx(4), 0, 0));
        this.urlEditText.setTypeface(CommonUtils.regularTypeface);
        this.inputParent = itemView.findViewById(R.id.siq_chat_card_input_url_parent);
        this.sendButton = itemView.findViewById(R.id.siq_chat_card_input_send_button);
        this.errorView = itemView.findViewById(R.id.siq_chat_card_input_errorview);
        this.errorView.setTypeface(CommonUtils.regularTypeface);
    }

    @Override
    public final void bindMessage(ChatSession chatSession, ChatMessage2 message, boolean isCardPrintible) {
        super.bindMessage(chatSession, message, isCardPrintible);
        MessageAdapter.setLinkedText(cardText, message.text, isIncoming);
        // The text gets 28 dp less than the card width; at a density of 2 and a 300 px max width,
        // that leaves 300 − 56 = 244 px.
        cardText.setMaxWidth(getSuggestionMaxWidth() - CommonUtils.dpToPx(28));
        // The container only wraps its content when neither the image nor the input is shown
        boolean hideWidth = true;
        ChatCard metaData = message.msgMeta;
        if (metaData != null && metaData.richCard != null && metaData.richCard.image != null) {
            cardImage.setVisibility(View.VISIBLE);
            ImageLoaderKt.showImageWithSize(cardImage, metaData.richCard.image, 12);
            hideWidth = false;
        } else {
            cardImage.setVisibility(View.GONE);
        }
        // Set even when the image is hidden, and carries the whole message rather than the card
        // metadata.
        cardImage.setOnClickListener(new ClickListener(28, this, message));
        // The input shows only on a printable card whose metadata has a form field; a null
        // `msgMeta` or `formField` hides it.
        if (!isCardPrintible || metaData == null || metaData.formField == null) {
            inputParent.setVisibility(View.GONE);
        } else {
            hideWidth = false;
            FormField formField = metaData.formField;
            inputParent.setVisibility(View.VISIBLE);
            urlEditText.setHint(formField.placeholder);
            String extraValue = null;
            // A non-empty "value" in extras wins over the preset: with preset "a" and typed "b",
            // the field shows "b".
            Hashtable<String, String> extras = inputState.extras;
            if (extras != null) {
                extraValue = extras.get("value");
            }
            if (extraValue != null && extraValue.length() > 0) {
                urlEditText.setText(extraValue);
                // Moves the cursor to the end of the restored text.
                urlEditText.setSelection(urlEditText.getText().toString().length());
            } else {
                if (formField.value == null) {
                    // Clears any text left from the message this recycled holder showed before.
                    urlEditText.setText(null);
                } else {
                    Hashtable<String, String> extrasObject = new Hashtable<>();
                    extrasObject.put("value", formField.value);
                    // Seeds extras with the preset, so a later bind finds it in the first branch;
                    // this drops any other keys the old table held.
                    this.inputState.extras = extrasObject;
                    urlEditText.setText(formField.value);
                    urlEditText.setSelection(urlEditText.getText().toString().length());
                }
            }
            // `post` queues the task on the UI thread, so it runs after this bind returns.
            urlEditText.post(new RunnableTask(5, this));
            String valueToCheck = urlEditText.getText().toString().trim();
            // Only non-blank text is checked, after trimming, so an empty or all-space field never
            // shows the error; text containing a space fails `WEB_URL` and shows it.
            showError(valueToCheck.length() > 0 && !Patterns.WEB_URL.matcher(valueToCheck).matches(), metaData);
            GradientDrawable shapeDrawable = new GradientDrawable();
            int radius = CommonUtils.dpToPx(3);
            // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so
            // only the right-hand corners are rounded, at 3 dp.
            shapeDrawable.setCornerRadii(new float[]{0, 0, radius, radius, radius, radius, 0, 0});
            shapeDrawable.setColor(ThemeUtils.resolveThemeColor(sendButton.getContext(), R.attr.colorAccent));
            WeakHashMap viewMap = ViewTags.viewMap;
            ViewCompat.setBackground(sendButton, shapeDrawable);
            // Unlike the image click, the send click receives the card metadata rather than the
            // message.
            sendButton.setOnClickListener(new ClickListener(29, this, metaData));
        }
        RelativeLayout.LayoutParams params;
        // Wrap content only when neither the image nor the input is shown; either one forces the
        // full suggestion width.
        if (hideWidth) {
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params = new RelativeLayout.LayoutParams(getSuggestionMaxWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        urlInputContainer.setLayoutParams(params);
    }

    public final void showError(boolean showError, ChatCard metaData) {
        if (showError) {
            errorView.setVisibility(View.VISIBLE);
            // Needs `metaData.formField` to be non-null whenever an error is shown; the first
            // error text from the field is used, and otherwise the built-in URL error string.
            ArrayList<String> error = metaData.formField.error;
            if (error != null && error.size() > 0) {
                errorView.setText(String.valueOf(error.get(0)));
            } else {
                errorView.setText(R.string.livechat_widgets_input_url_error);
            }
        } else {
            errorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each change replaces extras with a new table holding only the full current text, which
        // the next bind restores.
        Hashtable<String, String> extrasObject = new Hashtable<>();
        extrasObject.put("value", s.toString());
        inputState.extras = extrasObject;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit hides the error, and it stays hidden until `showError` is called again.
        errorView.setVisibility(View.GONE);
    }
}
