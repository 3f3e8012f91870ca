/*
 * Looks up, once per row, the four views of a card action: a parent layout, a bold label, a
 * divider and a progress bar. It exposes each under two final fields that reference the same view,
 * so a change made through one name shows through the other.
 */
package app.chat.card;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

import app.util.CommonUtils;

public final class ActionCardViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout actionsParent;
    public final TextView actionLabel;
    public final View actionsDivider;
    public final ProgressBar actionProgress;
    /** The row's views under the names the card actions' adapter binds them by. */
    public final LinearLayout root;
    public final TextView label;
    public final ProgressBar progress;
    public final View divider;

    public ActionCardViewHolder(View view) {
        super(view);
        actionsParent = view.findViewById(R.id.siq_chat_card_actions_parent);
        actionLabel = view.findViewById(R.id.siq_chat_card_action_label);
        // Bold is set here rather than at bind time, so a recycled row keeps it without being
        // styled again.
        actionLabel.setTypeface(CommonUtils.boldTypeface);
        actionsDivider = view.findViewById(R.id.siq_chat_card_actions_divider);
        actionProgress = view.findViewById(R.id.siq_chat_card_action_progressbar);
        this.root = actionsParent;
        this.label = actionLabel;
        this.progress = actionProgress;
        this.divider = actionsDivider;
    }
}
