/*
 * Shows a bot message with one tappable button per offered time slot. The constructor finds the
 * text view and the slot container once. For each message the recycled row shows, bindMessage sets
 * the text, rebuilds the buttons from msgMeta.formField.slots and sends a tapped slot through the
 * fragment as a "timeslots" reply.
 */
package app.chat.card;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.criyagen.R;

import java.util.Hashtable;

import app.chat.ChatFragment;
import app.chat.ui.MessageAdapter;
import app.message.ChatCard;
import app.message.ChatMessage2;
import app.message.ChatSession;

import callbacks.CardCallbacks;
import callbacks.ChatActionHandler;

/**
 * The bot's card that offers time slots: the card's text and one button per slot; a tap sends
 * the slot as the card's answer.
 */
public final class TimeslotHolder extends BaseChatMessageViewHolder {

    public final TextView cardText;
    public final LinearLayout slotsLayout;
    public final ChatActionHandler listener;
    public final CardCallbacks callbacks;

    public TimeslotHolder(View view, boolean isIncoming, ChatActionHandler listener, CardCallbacks callbacks) {
        super(view, isIncoming);
        this.listener = listener;
        this.callbacks = callbacks;
        cardText = view.findViewById(R.id.siq_chat_card_text);
        slotsLayout = view.findViewById(R.id.siq_chat_card_timeslots);
    }

    @Override
    public void bindMessage(ChatSession chatSession, ChatMessage2 message, boolean showInput) {
        super.bindMessage(chatSession, message, showInput);
        MessageAdapter.setLinkedText(cardText, message.text, isIncoming);
        // Rows are reused, so old buttons are cleared first; otherwise slots from an earlier
        // message would pile up.
        slotsLayout.removeAllViews();
        ChatCard chatCard = message.msgMeta;
        // The buttons are hidden when showInput is false or any step to the slot list is null,
        // while the text stays set.
        if (!showInput || chatCard == null || chatCard.formField == null || chatCard.formField.slots == null) {
            slotsLayout.setVisibility(View.GONE);
            return;
        }
        slotsLayout.setVisibility(View.VISIBLE);
        for (Object slot : chatCard.formField.slots) {
            TextView button = new TextView(slotsLayout.getContext());
            button.setText(String.valueOf(slot));
            // These padding values are pixels, not dp.
            button.setPadding(24, 16, 24, 16);
            button.setOnClickListener(v -> {
                Hashtable data = new Hashtable();
                data.put("type", "timeslots");
                // The slot's string form is both the value and the reply text. The listener must
                // be a ChatFragment, or the cast throws.
                data.put("value", String.valueOf(slot));
                ((ChatFragment) listener).routeChatMessage(String.valueOf(slot), data);
            });
            slotsLayout.addView(button);
        }
    }
}
