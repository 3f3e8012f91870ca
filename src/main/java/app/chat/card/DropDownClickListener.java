/*
 * Handles the two buttons of the dropdown card's selection dialog. Action 0 confirms and sends the
 * picked labels as a chat message, and any other action cancels. Both paths read and clear the
 * selectedLabels list of the DropdownCardViewHolder found in holder.target.
 */
package app.chat.card;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.chat.ChatFragment;
import androidx.appcompat.app.AlertDialog;
import app.util.CommonUtils;

import java.util.Hashtable;

public final class DropDownClickListener implements View.OnClickListener {
    public final int action;
    public final ClickHandler holder;
    public final AlertDialog dialog;

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                DropdownCardViewHolder target = (DropdownCardViewHolder) holder.target;
                // With nothing selected, a confirm tap does nothing and the dialog stays open.
                if (target.selectedLabels.size() > 0) {
                    // visibleCount acts as the minimum here: with visibleCount 2 and only one
                    // label picked, a toast is shown and the dialog stays open.
                    if (target.selectedLabels.size() < target.visibleCount) {
                        Toast.makeText(target.itemView.getContext(), "Min selection is required", Toast.LENGTH_SHORT).show();
                    } else {
                        dialog.dismiss();
                        // Example: labels A and B are sent as the text "A, B", with metadata type
                        // drop-down and value set to the JSON string of the list.
                        Hashtable<String, Object> json = new Hashtable<>();
                        json.put("type", "drop-down");
                        json.put("value", CommonUtils.toJsonString(target.selectedLabels));
                        ((ChatFragment) target.listener).routeChatMessage(TextUtils.join(", ", target.selectedLabels), json);
                        // Cleared after sending so that a reopened dialog starts empty.
                        target.selectedLabels.clear();
                    }
                }
                break;
            // Cancel drops any picks before closing the dialog.
            default:
                ((DropdownCardViewHolder) holder.target).selectedLabels.clear();
                dialog.dismiss();
                break;
        }
    }

    public DropDownClickListener(ClickHandler holder, AlertDialog dialog, int action) {
        this.action = action;
        this.holder = holder;
        this.dialog = dialog;
    }
}
