/*
 * Holds the views of one suggestion chip in a RecyclerView and styles them once when created: a
 * themed pill background with a 20dp corner radius and a 1.5dp border, plus the regular typeface
 * on its text. Callers bind the text and clicks through the exposed layout and textView fields.
 */
package app.chat.card;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

import app.util.CommonUtils;
import app.visitor.ThemeUtils;

public final class SuggestionHolder extends RecyclerView.ViewHolder {

    public final TextView textView;
    public final RelativeLayout layout;

    public SuggestionHolder(View itemView) {
        super(itemView);
        LinearLayout suggestionParent = (LinearLayout) itemView.findViewById(R.id.siq_suggestion_parent);
        suggestionParent.setBackground(ThemeUtils.createRoundedBackground(ThemeUtils.getAttrColor(suggestionParent.getContext(), R.attr.siq_chat_card_suggestionview_backgroundcolor), CommonUtils.dpToPx(20), CommonUtils.dpToPx((float)1.5), ThemeUtils.getAttrColor(suggestionParent.getContext(), R.attr.siq_chat_card_suggestionview_strokecolor)));
        layout = (RelativeLayout) itemView.findViewById(R.id.siq_suggestion_view);
        textView = (TextView) itemView.findViewById(R.id.siq_suggestion_text);
        textView.setTypeface(CommonUtils.regularTypeface);
    }
}
