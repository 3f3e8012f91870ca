/*
 * Turns a tapped suggestion into a chat message: the item's text goes to the chat fragment reached
 * through the adapter's owner, together with a small data table.
 */
package listeners;

import android.view.View;

import java.util.Hashtable;

import app.chat.ChatFragment;
import app.chat.card.ChoiceAdapter;

/**
 * A tap on one of a card's suggestions (kind 1): the suggestion is sent as the visitor's answer.
 */
public final class PositionedClickListener implements View.OnClickListener {

    public final int position;
    public final int kind;
    public final ChoiceAdapter adapter;
    public final Object item;

    public PositionedClickListener(int position, int kind, ChoiceAdapter adapter, Object item) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The table holds type "suggestion" and the item's text as value; String.valueOf turns a
        // null item into "null" rather than throwing.
        Hashtable data = new Hashtable();
        data.put("type", "suggestion");
        data.put("value", String.valueOf(item));
        ((ChatFragment) adapter.owner.chatSettings).routeChatMessage(String.valueOf(item), data);
    }
}
