/*
 * Holds the views of one card action row: the constructor finds the actions container, the action
 * label, the divider and the progress bar in the inflated row, makes the label bold, then copies
 * the container, label and progress bar into a second set of fields.
 */
package app.chat.card;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

import app.util.CommonUtils;

public final class CardActionViewHolder extends RecyclerView.ViewHolder{

	public final LinearLayout actionsParent;
	public final TextView actionLabel;
	public final View divider;
	public final  ProgressBar progressBar;
	/** The row's views under the names the card actions' adapter binds them by. */
	public final LinearLayout root;
	public final TextView label;
	public final ProgressBar progress;

	public CardActionViewHolder(View itemView) {
		super(itemView);
		actionsParent = (LinearLayout) itemView.findViewById(R.id.siq_chat_card_actions_parent);
		actionLabel = (TextView) itemView.findViewById(R.id.siq_chat_card_action_label);
		actionLabel.setTypeface(CommonUtils.boldTypeface);
		divider = itemView.findViewById(R.id.siq_chat_card_actions_divider);
		progressBar = itemView.findViewById(R.id.siq_chat_card_action_progressbar);
		// Each alias is the same view object, not a copy, so a change made through either name
		// shows on the one view.
		this.root = actionsParent;
		this.label = actionLabel;
		this.progress = progressBar;
	}
}
