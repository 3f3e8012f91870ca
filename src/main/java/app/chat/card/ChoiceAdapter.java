/*
 * Shows one list of choices in a RecyclerView, with the kind of row fixed by the viewType given at
 * construction: 0 for text suggestions, 1 for departments with an availability dot, and anything
 * else for plain text items. That one value picks the layout and holder in onCreateViewHolder and
 * the cast and binding in onBindViewHolder. Items must therefore hold Strings for 0 and other
 * values and Department objects for 1, or binding throws ClassCastException. Taps go to listeners
 * that receive this adapter together with the tapped item.
 */
package app.chat.card;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

import app.chat2.ChatUtils;
import listeners.PositionedClickListener;
import app.message.Department;
import app.visitor.ThemeUtils;
import app.view.LayoutUtils;

import java.util.ArrayList;

public final class ChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList items;
    public final BaseChatMessageViewHolder owner;
    /**
     * This is not the RecyclerView item view type: getItemViewType is not overridden, so every row
     * uses the same layout.
     */
    public final int viewType;

    public ChoiceAdapter(BaseChatMessageViewHolder owner, ArrayList items, int viewType) {
        this.viewType = viewType;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        switch (viewType) {
            case 0: {
                // A null list shows as an empty one; every branch counts the same way.
                return items != null ? items.size() : 0;
            }
            case 1: {
                return items != null ? items.size() : 0;
            }
            default: {
                return items != null ? items.size() : 0;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the field, not the parameter, which is always 0 here since getItemViewType
        // keeps its default.
        switch (this.viewType) {
            case 0: {
                View view = LayoutUtils.inflateLayout(parent, R.layout.siq_item_bot_suggestions, parent, false);
                return new SuggestionViewHolder(view);
            }
            case 1: {
                View view = LayoutUtils.inflateLayout(parent, R.layout.siq_item_dept_selection, parent, false);
                return new DepartmentSuggestionHolder(view);
            }
            default: {
                View view = LayoutUtils.inflateLayout(parent, R.layout.siq_item_bot_suggestions, parent, false);
                return new SuggestionHolder(view);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int adapterPosition) {
        switch (viewType) {
            case 0: {
                SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) holder;
                final String suggestionString = (String) items.get(adapterPosition);
                suggestionViewHolder.suggestionText.setText(suggestionString);
                // The listener keeps the position given at bind time, so a change to the list must
                // be followed by a rebind to keep that position right.
                suggestionViewHolder.suggestionView.setOnClickListener(new PositionedClickListener(adapterPosition, 1, this, suggestionString));
                break;
            }
            case 1: {
                DepartmentSuggestionHolder suggestionHolder = (DepartmentSuggestionHolder) holder;
                Department department = (Department) items.get(adapterPosition);
                String name = department.name;
                // A null localized name falls back to the department's own name.
                String localizedName = ChatUtils.getLocalizedName(name);
                if (localizedName != null) {
                    suggestionHolder.textView.setText(localizedName);
                } else {
                    suggestionHolder.textView.setText(name);
                }
                // A new drawable per bind keeps rows from sharing one shape, so colouring one dot
                // does not recolour the others.
                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.OVAL);
                if (department.isAvailable()) {
                    shape.setColor(ThemeUtils.getThemeColor(suggestionHolder.statusView.getContext(), R.attr.siq_chat_department_suggestion_available_statusviewcolor));
                } else {
                    shape.setColor(ThemeUtils.getThemeColor(suggestionHolder.statusView.getContext(), R.attr.siq_chat_department_suggestion_unavailable_statusviewcolor));
                }
                ViewCompat.setBackground(suggestionHolder.statusView, shape);
                suggestionHolder.layout.setOnClickListener(new ClickHandler(6, this, department));
                break;
            }
            default: {
                SuggestionHolder suggestionHolder = (SuggestionHolder) holder;
                String item = (String) items.get(adapterPosition);
                suggestionHolder.textView.setText(item);
                suggestionHolder.layout.setOnClickListener(new ClickHandler(7, this, item));
                break;
            }
        }
    }
}
