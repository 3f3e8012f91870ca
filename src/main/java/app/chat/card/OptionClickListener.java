/*
 * Handles a tap on one row of the dropdown card's option list. It updates the label list of the
 * owning DropdownCardViewHolder, the row's checkbox, and the chips shown for the selection. When
 * owner.autoSelect is true, the rows act as a multi-select capped by owner.selectedIndex;
 * otherwise picking a row replaces the selection. Action 0 and every other action follow the same
 * steps and differ only in the limit case.
 */
package app.chat.card;

import android.view.View;
import android.widget.Toast;

import app.chat2.ChatUtils;
import com.criyagen.R;

import java.util.ArrayList;
import java.util.Hashtable;

public final class OptionClickListener implements View.OnClickListener {
    public final int action;
    public final DropdownAdapter holder;
    public final Hashtable<String, Object> item;
    public final DropdownItemViewHolder checkBox;

    @Override
    public void onClick(View v) {
        ArrayList<String> selectedList;
        // The adapter's owner must be a DropdownCardViewHolder, or the cast throws.
        DropdownCardViewHolder owner = (DropdownCardViewHolder) holder.owner;

        switch (action) {
            case 0:
                if (owner.autoSelect) {
                    if (!owner.selectedLabels.contains(ChatUtils.asString(item.get("label")))) {
                        // selectedIndex 0 means no cap. With selectedIndex 2 and two labels
                        // already chosen, a third tap only shows the limit toast.
                        if (owner.selectedIndex != 0 && owner.selectedLabels.size() == owner.selectedIndex) {
                            Toast.makeText(checkBox.itemParent.getContext(), R.string.livechat_widgets_select_limit_exceed, Toast.LENGTH_SHORT).show();
                        } else {
                            checkBox.checkBox.setChecked(true);
                            owner.selectedLabels.add(ChatUtils.asString(item.get("label")));
                        }
                    } else {
                        checkBox.checkBox.setChecked(false);
                        owner.selectedLabels.remove(ChatUtils.asString(item.get("label")));
                        // lastValue is cleared when it names the removed label. That comparison
                        // ignores case, while selectedLabels itself matches labels exactly.
                        if (owner.lastValue != null)
                            if (owner.lastValue.equalsIgnoreCase(ChatUtils.asString(item.get("label"))))
                                owner.lastValue = null;
                    }
                } else {
                    // Single-select: the list is cleared before the new label is added, so it
                    // never holds more than one label.
                    if (!owner.selectedLabels.contains(ChatUtils.asString(item.get("label")))) {
                        owner.selectedLabels.clear();
                        owner.selectedLabels.add(ChatUtils.asString(item.get("label")));
                        checkBox.checkBox.setChecked(true);
                    } else {
                        owner.selectedLabels.clear();
                        checkBox.checkBox.setChecked(false);
                        if (owner.lastValue != null)
                            if (owner.lastValue.equalsIgnoreCase(ChatUtils.asString(item.get("label"))))
                                owner.lastValue = null;
                    }
                    // Full refresh so that the other rows, whose labels may just have been
                    // dropped, are rebound.
                    owner.adapter.notifyDataSetChanged();
                }
                selectedList = owner.selectedLabels;
                ChipsPopulator chipsPopulator = (ChipsPopulator) holder.callback;
                // The chips are rebuilt from the live selectedLabels list after every tap.
                chipsPopulator.populateChips(selectedList, chipsPopulator);
                break;
            default:
                if (owner.autoSelect) {
                    if (!owner.selectedLabels.contains(ChatUtils.asString(item.get("label")))) {
                        if (owner.selectedIndex != 0 && owner.selectedLabels.size() == owner.selectedIndex) {
                            Toast.makeText(checkBox.itemParent.getContext(), R.string.livechat_widgets_select_limit_exceed, Toast.LENGTH_SHORT).show();
                            // Unlike action 0, this path also forces the box unchecked, so it
                            // matches selectedLabels, which does not hold the rejected label.
                            checkBox.checkBox.setChecked(false);
                        } else {
                            checkBox.checkBox.setChecked(true);
                            owner.selectedLabels.add(ChatUtils.asString(item.get("label")));
                        }
                    } else {
                        checkBox.checkBox.setChecked(false);
                        owner.selectedLabels.remove(ChatUtils.asString(item.get("label")));
                        if (owner.lastValue != null)
                            if (owner.lastValue.equalsIgnoreCase(ChatUtils.asString(item.get("label"))))
                                owner.lastValue = null;
                    }
                } else {
                    if (!owner.selectedLabels.contains(ChatUtils.asString(item.get("label")))) {
                        owner.selectedLabels.clear();
                        owner.selectedLabels.add(ChatUtils.asString(item.get("label")));
                        checkBox.checkBox.setChecked(true);
                    } else {
                        owner.selectedLabels.clear();
                        checkBox.checkBox.setChecked(false);
                        if (owner.lastValue != null)
                            if (owner.lastValue.equalsIgnoreCase(ChatUtils.asString(item.get("label"))))
                                owner.lastValue = null;
                    }
                    owner.adapter.notifyDataSetChanged();
                }
                selectedList = owner.selectedLabels;
                ChipsPopulator chipsPopulatorx = (ChipsPopulator) holder.callback;
                chipsPopulatorx.populateChips(selectedList, chipsPopulatorx);
                break;
        }
    }

    public OptionClickListener(DropdownAdapter holder, Hashtable item, DropdownItemViewHolder checkBox, int action) {
        this.action = action;
        this.holder = holder;
        this.item = item;
        this.checkBox = checkBox;
    }
}
