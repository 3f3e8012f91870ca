/*
 * Holds the views of one card-action row: a parent layout, a label, a divider and a progress bar.
 * Each view is exposed under two field names, and both names refer to the same view object.
 */
package app.chat.card;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

import app.util.CommonUtils;

public final class CardActionsViewHolder2 extends RecyclerView.ViewHolder {
    public final LinearLayout actionsParent;
    public final TextView actionLabel;
    public final View actionsDivider;
    public final ProgressBar actionProgressBar;
    /** The row's views under the names the card actions' adapter binds them by. */
    public final LinearLayout root;
    public final TextView label;
    public final ProgressBar progress;
    public final View divider;

    public CardActionsViewHolder2(View v) {
        super(v);
        actionsParent = v.findViewById(R.id.siq_chat_card_actions_parent);
        actionLabel = v.findViewById(R.id.siq_chat_card_action_label);
        // The bold typeface is set once when the holder is created, so binding code that reuses
        // the row does not need to set it again.
        actionLabel.setTypeface(CommonUtils.boldTypeface);
        actionsDivider = v.findViewById(R.id.siq_chat_card_actions_divider);
        actionProgressBar = v.findViewById(R.id.siq_chat_card_action_progressbar);
        // The aliases are assigned only after the lookups, so root, label, progress and divider
        // hold exactly the views found above.
        this.root = actionsParent;
        this.label = actionLabel;
        this.progress = actionProgressBar;
        this.divider = actionsDivider;
    }
}
