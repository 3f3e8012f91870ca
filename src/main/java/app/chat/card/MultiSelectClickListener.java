/*
 * Keeps a selection card's chosen options and each option's colours in step with taps. When the
 * option has an id, it is stored in selectedOptions as a map with id and text. When it has no id,
 * it is stored in selectedItems as a plain string. After each toggle the holder's submit button is
 * enabled or dimmed, depending on whether anything is selected.
 */
package app.chat.card;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.criyagen.R;

import app.chat.ChatFragment;
import app.chat2.ChatUtils;
import app.visitor.ThemeUtils;

import java.util.Hashtable;

/**
 * Handles a tap on one option of a SelectionCardViewHolder card. It either sends the option at once or
 * toggles it into the holder's selection.
 */
public final class MultiSelectClickListener implements View.OnClickListener {
    public final SelectionCardViewHolder holder;
    public final String value;
    public final String id;
    public final LinearLayout background;
    public final TextView textView;
    /**
     * 0 means no limit. Any other value caps how many options can be selected at once.
     */
    public final int maxSelections;
    public final CardView cardView;

    @Override
    public void onClick(View v) {
        // Type 9 sends the chosen option right away instead of toggling it
        if (holder.type == 9) {
            if (holder.listener != null) {
                Hashtable<String, Object> data = new Hashtable<>();
                data.put("type", "select");
                data.put("value", value);

                // The id is added only when present, so options without an id send just the type
                // and value.
                if (id != null) {
                    data.put("id", id);
                }
                ((ChatFragment) holder.listener).routeChatMessage(value, data);
            }
        } else {
            boolean itemAdd = true;

            if (id != null) {
                // Options with an id are matched by their text, ignoring case, not by their id. A
                // match is removed and painted as unselected.
                for (int i = 0; i < holder.selectedOptions.size(); i++) {
                    Hashtable<String, Object> item = (Hashtable<String, Object>) holder.selectedOptions.get(i);
                    if (item != null) {
                        if (value.equalsIgnoreCase(ChatUtils.asString(item.get("text")))) {
                            itemAdd = false;
                            // The break right after the remove stops the index loop from going on
                            // over the shortened list.
                            holder.selectedOptions.remove(i);
                            background.setBackgroundColor(ThemeUtils.getAttrColor(background.getContext(), R.attr.siq_chat_card_multipleselection_unselected_backgroundcolor));
                            textView.setTextColor(ThemeUtils.getAttrColor(textView.getContext(), R.attr.siq_chat_card_multipleselection_unselected_textcolor));
                            break;
                        }
                    }
                }

                if (itemAdd) {
                    // Example: with maxSelections 3 and three options already chosen, the tap
                    // shows the limit toast and adds nothing.
                    if (maxSelections != 0 && holder.selectedOptions.size() == maxSelections) {
                        Toast.makeText(cardView.getContext(), R.string.livechat_widgets_select_limit_exceed, Toast.LENGTH_SHORT).show();
                    } else {
                        Hashtable item = new Hashtable();
                        item.put("id", id);
                        item.put("text", value);
                        holder.selectedOptions.add(item);
                        background.setBackgroundColor(ThemeUtils.getAttrColor(background.getContext(), R.attr.siq_chat_card_multipleselection_selected_backgroundcolor));
                        textView.setTextColor(ThemeUtils.getAttrColor(textView.getContext(), R.attr.siq_chat_card_multipleselection_selected_textcolor));
                    }
                }

                // An empty selection dims the button text to 0.38 alpha and detaches the holder as
                // click listener, so the button cannot submit. Any selection restores full alpha
                // and the listener.
                if (holder.selectedOptions.isEmpty()) {
                    holder.buttonText.setAlpha(0.38f);
                    holder.button.setOnClickListener(null);
                } else {
                    holder.buttonText.setAlpha(1.0f);
                    holder.button.setOnClickListener(holder);
                }
            } else {
                // Options without an id are matched in selectedItems by exact, case-sensitive
                // string equality.
                if (holder.selectedItems.contains(value)) {
                    holder.selectedItems.remove(value);
                    background.setBackgroundColor(ThemeUtils.getAttrColor(background.getContext(), R.attr.siq_chat_card_multipleselection_unselected_backgroundcolor));
                    textView.setTextColor(ThemeUtils.getAttrColor(textView.getContext(), R.attr.siq_chat_card_multipleselection_unselected_textcolor));
                } else {
                    if (maxSelections != 0 && holder.selectedItems.size() == maxSelections) {
                        Toast.makeText(cardView.getContext(), R.string.livechat_widgets_select_limit_exceed, Toast.LENGTH_SHORT).show();
                    } else {
                        holder.selectedItems.add(value);
                        background.setBackgroundColor(ThemeUtils.getAttrColor(background.getContext(), R.attr.siq_chat_card_multipleselection_selected_backgroundcolor));
                        textView.setTextColor(ThemeUtils.getAttrColor(textView.getContext(), R.attr.siq_chat_card_multipleselection_selected_textcolor));
                    }
                }

                // Same enabling rule as above, applied to selectedItems.
                if (holder.selectedItems.isEmpty()) {
                    holder.buttonText.setAlpha(0.38f);
                    holder.button.setOnClickListener(null);
                } else {
                    holder.buttonText.setAlpha(1.0f);
                    holder.button.setOnClickListener(holder);
                }
            }
        }
    }

    public MultiSelectClickListener(SelectionCardViewHolder handler, String value, String id, LinearLayout background, TextView textView, int maxSelections, CardView cardView) {
        this.holder = handler;
        this.value = value;
        this.id = id;
        this.background = background;
        this.textView = textView;
        this.maxSelections = maxSelections;
        this.cardView = cardView;
    }
}
