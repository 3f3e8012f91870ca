/*
 * Holds the views of one department suggestion chip in a RecyclerView list and styles them once
 * when the holder is created, so binding code only has to fill in the text and the status view.
 */
package app.chat.card;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

import app.visitor.ThemeUtils;
import app.util.CommonUtils;

public final class DepartmentSuggestionHolder extends RecyclerView.ViewHolder {

    public final LinearLayout layout;
    public final TextView textView;
    public final View statusView;

    public DepartmentSuggestionHolder(View itemView) {
        super(itemView);
        LinearLayout suggestionParent = (LinearLayout) itemView.findViewById(R.id.siq_dept_suggestion_parent);
        // Pill-shaped background with a 20dp corner radius and a 1.5dp border; both the fill and
        // the border colours come from the current theme's attributes.
        suggestionParent.setBackground(ThemeUtils.createRoundedBackground(ThemeUtils.getAttrColor(suggestionParent.getContext(), R.attr.siq_backgroundcolor), CommonUtils.dpToPx(20), CommonUtils.dpToPx((float)1.5), ThemeUtils.getAttrColor(suggestionParent.getContext(), R.attr.siq_chat_card_department_suggestion_bordercolor)));
        layout = (LinearLayout) itemView.findViewById(R.id.siq_dept_suggestion_view);
        textView = (TextView) itemView.findViewById(R.id.siq_dept_suggestion_text);
        textView.setTypeface(CommonUtils.regularTypeface);
        statusView = itemView.findViewById(R.id.siq_dept_suggestion_status);
    }
}
