/*
 * Caches one card action row's views, looked up once by id at creation: the actions parent, the
 * action label set in bold, the divider and the progress bar. The same parent, label and bar are
 * exposed again as root, label and progress.
 */
package app.chat.card;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.criyagen.R;

public final class CardActionsViewHolder extends RecyclerView.ViewHolder {
   public final LinearLayout actionsParent;
   public final View divider;
   public final TextView actionLabel;
   public final ProgressBar progressBar;
   /** The row's views under the names the card actions' adapter binds them by. */
   public final LinearLayout root;
   public final TextView label;
   public final ProgressBar progress;

   public CardActionsViewHolder(View root) {
      super(root);
      actionsParent = root.findViewById(R.id.siq_chat_card_actions_parent);
      actionLabel = root.findViewById(R.id.siq_chat_card_action_label);
      actionLabel.setTypeface(CommonUtils.boldTypeface);
      divider = root.findViewById(R.id.siq_chat_card_actions_divider);
      progressBar = root.findViewById(R.id.siq_chat_card_action_progressbar);
      // Because the parameter is also named root, this.root must be written explicitly; it
      // receives the actions parent rather than the inflated row.
      this.root = actionsParent;
      this.label = actionLabel;
      this.progress = progressBar;
   }
}
