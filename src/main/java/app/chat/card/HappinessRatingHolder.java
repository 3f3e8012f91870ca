/*
 * On each bind the card's text is set and the three faces are shown or hidden together according
 * to showInput. Each face gets a click that sends its word through the chat screen. That word is
 * both the visible message and the "value" of a "happiness-rating" table.
 */
package app.chat.card;

import android.view.View;
import android.widget.TextView;

import com.criyagen.R;

import java.util.Hashtable;

import app.chat.ChatFragment;
import app.chat.ui.MessageAdapter;
import app.message.ChatMessage2;
import app.message.ChatSession;

import callbacks.CardCallbacks;
import callbacks.ChatActionHandler;

/**
 * The bot's card that asks how happy the visitor is: three faces (sad, neutral, happy); a tap
 * sends the choice as the card's answer.
 */
public final class HappinessRatingHolder extends BaseChatMessageViewHolder {

    public final TextView cardText;
    public final View sadView;
    public final View neutralView;
    public final View happyView;
    public final ChatActionHandler chatActions;
    public final CardCallbacks listener;

    public HappinessRatingHolder(View view, boolean isIncoming, ChatActionHandler listener, CardCallbacks callbacks) {
        super(view, isIncoming);
        this.chatActions = listener;
        this.listener = callbacks;
        cardText = view.findViewById(R.id.siq_chat_card_text);
        sadView = view.findViewById(R.id.siq_chat_card_happiness_sad);
        neutralView = view.findViewById(R.id.siq_chat_card_happiness_neutral);
        happyView = view.findViewById(R.id.siq_chat_card_happiness_happy);
    }

    @Override
    public void bindMessage(ChatSession chatSession, ChatMessage2 message, boolean showInput) {
        super.bindMessage(chatSession, message, showInput);
        MessageAdapter.setLinkedText(cardText, message.text, isIncoming);
        int visibility = showInput ? View.VISIBLE : View.GONE;
        // values and views are parallel arrays matched by index, so the view at index 0 (sad)
        // sends "sad".
        String[] values = {"sad", "neutral", "happy"};
        View[] views = {sadView, neutralView, happyView};
        for (int i = 0; i < views.length; i++) {
            // Copying the word into a local gives each lambda its own value for its face.
            String value = values[i];
            // Listeners are attached even when the faces are hidden.
            views[i].setVisibility(visibility);
            views[i].setOnClickListener(v -> {
                // chatActions must be a ChatFragment; if it is not, a tap throws
                // ClassCastException.
                Hashtable data = new Hashtable();
                data.put("type", "happiness-rating");
                data.put("value", value);
                ((ChatFragment) chatActions).routeChatMessage(value, data);
            });
        }
    }
}
