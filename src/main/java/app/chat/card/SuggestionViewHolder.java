/*
 * Holds one suggestion row: the constructor themes the parent layout's background and sets the
 * text typeface once. ChoiceAdapter later sets the text and a click listener on the inner view.
 */
package app.chat.card;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

import app.visitor.ThemeUtils;
import app.util.CommonUtils;

public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
    public final TextView suggestionText;
    public final RelativeLayout suggestionView;

    public SuggestionViewHolder(View view) {
        super(view);

        LinearLayout layout = view.findViewById(R.id.siq_suggestion_parent);
        // The background and stroke colours come from the card suggestion theme attributes, so
        // restyling needs no code change.
        layout.setBackground(ThemeUtils.createBackground(ThemeUtils.getThemeColor(layout.getContext(), R.attr.siq_chat_card_suggestionview_backgroundcolor), CommonUtils.dpToPx(20.0f), CommonUtils.dpToPx(1.5f), ThemeUtils.getThemeColor(layout.getContext(), R.attr.siq_chat_card_suggestionview_strokecolor)));

        suggestionView = view.findViewById(R.id.siq_suggestion_view);
        suggestionText = view.findViewById(R.id.siq_suggestion_text);
        suggestionText.setTypeface(CommonUtils.regularTypeface);
    }
}
