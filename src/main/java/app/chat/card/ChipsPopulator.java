/*
 * Redraws the chip row of a dropdown card from a list of selected values, each chip showing a
 * value and a cancel icon. Every call first resets the row to its empty look. If the dropdown
 * holder's lastValue is set and not yet in the list, the call appends it to the caller's list and
 * runs again through the passed populator; otherwise it adds one chip per list entry. The cancel
 * icons get click listeners that hold the same list the chips were built from.
 */
package app.chat.card;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.criyagen.R;
import com.zoho.livechat.android.ui.customviews.FlowLayout;

import app.visitor.ThemeUtils;
import app.util.CommonUtils;

import java.util.ArrayList;

public final class ChipsPopulator {

    /**
     * Its target must be the DropdownCardViewHolder whose lastValue and item view the chips are
     * built from; any other target fails the casts below.
     */
    public final ClickHandler owner;
    public final FlowLayout chipLayout;
    public final View emptyView;
    public final TextView titleView;

    public ChipsPopulator(ClickHandler owner, FlowLayout chipLayout, View emptyView, TextView titleView) {
        this.owner = owner;
        this.chipLayout = chipLayout;
        this.emptyView = emptyView;
        this.titleView = titleView;
    }

    /**
     * <p>
     * This method is responsible for adding or removing the selected item and
     * populate in chip layout.
     * </p>
     *
     * @param selectedItems This is the set of values (used to store multi selected
     *                      values).
     * @param chipsPopulator This is the reference for the callback methods (for storing/removing the
     *                      selected item).
     */

    /** The dropdown's rows tell it of the selection under this name. */
    public final void onSelectionChanged(ArrayList<String> selectedItems, final ChipsPopulator chipsPopulator) {
        populateChips(selectedItems, chipsPopulator);
    }

    public final void populateChips(ArrayList<String> selectedItems, final ChipsPopulator chipsPopulator) {
        String lastValue = ((DropdownCardViewHolder) owner.target).lastValue;
        // This is the reset state: with an empty list nothing below undoes it, so the empty view
        // stays shown, the chip row stays hidden and the title keeps the tertiary colour.
        chipLayout.removeAllViews();
        emptyView.setVisibility(View.VISIBLE);
        chipLayout.setVisibility(View.GONE);
        titleView.setTextColor(ThemeUtils.getThemeColor(titleView.getContext(), android.R.attr.textColorTertiary));
        // Adding lastValue to the list makes this test false on the next call, which stops the
        // recursive call below after one level.
        if (lastValue != null && lastValue.length() > 0 && !selectedItems.contains(lastValue)) {
            selectedItems.add(lastValue);
            titleView.setTextColor(ThemeUtils.getThemeColor(titleView.getContext(), R.attr.colorAccent));
            // Inflating with a null root drops the root's XML layout attributes, so wrap-content
            // parameters are set by hand.
            View v = LayoutInflater.from(((DropdownCardViewHolder) owner.target).itemView.getContext()).inflate(R.layout.siq_dropdown_item_chipview, null);
            FrameLayout.LayoutParams chipLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout layout = v.findViewById(R.id.siq_dropdown_chipview_layout);
            layout.setLayoutParams(chipLp);
            layout.setBackground(ThemeUtils.createBackground(ThemeUtils.getThemeColor(layout.getContext(), R.attr.siq_dialog_backgroundcolor), CommonUtils.dpToPx(20.0f), CommonUtils.dpToPx(1.5f), ThemeUtils.getThemeColor(layout.getContext(), R.attr.siq_dropdown_chipview_strokecolor)));
            ImageView icon = v.findViewById(R.id.siq_dropdown_chipview_icon);
            icon.setColorFilter(ThemeUtils.getThemeColor(icon.getContext(), R.attr.siq_cancel_iconcolor));
            TextView text = v.findViewById(R.id.siq_dropdown_chipview_text);
            text.setTextColor(ThemeUtils.getThemeColor(text.getContext(), android.R.attr.textColorPrimary));
            text.setTypeface(CommonUtils.regularTypeface);
            text.setText(lastValue);
            emptyView.setVisibility(View.INVISIBLE);
            chipLayout.setVisibility(View.VISIBLE);
            chipLayout.addView(v);
            icon.setOnClickListener(new CardClickListener(this, selectedItems, text, 2));
            // When the passed populator is this one, its removeAllViews drops the chip just added
            // and the loop rebuilds every entry, lastValue included, so that chip's final look and
            // listener come from the loop.
            chipsPopulator.populateChips(selectedItems, chipsPopulator);
            return;
        }
        // Each entry, duplicates included, becomes its own chip in list order; the title turns to
        // the accent colour as soon as any chip exists.
        for (int index = 0; index < selectedItems.size(); index++) {
            titleView.setTextColor(ThemeUtils.getThemeColor(titleView.getContext(), R.attr.colorAccent));
            View v = LayoutInflater.from(((DropdownCardViewHolder) owner.target).itemView.getContext()).inflate(R.layout.siq_dropdown_item_chipview, null);
            FrameLayout.LayoutParams chipLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout layout = v.findViewById(R.id.siq_dropdown_chipview_layout);
            layout.setLayoutParams(chipLp);
            layout.setBackground(ThemeUtils.createBackground(ThemeUtils.getThemeColor(layout.getContext(), R.attr.siq_dialog_backgroundcolor), CommonUtils.dpToPx(20.0f), CommonUtils.dpToPx(1.5f), ThemeUtils.getThemeColor(layout.getContext(), R.attr.siq_dropdown_chipview_strokecolor)));
            ImageView icon = v.findViewById(R.id.siq_dropdown_chipview_icon);
            icon.setColorFilter(ThemeUtils.getThemeColor(icon.getContext(), R.attr.siq_cancel_iconcolor));
            TextView text = v.findViewById(R.id.siq_dropdown_chipview_text);
            text.setTextColor(ThemeUtils.getThemeColor(text.getContext(), android.R.attr.textColorPrimary));
            text.setTypeface(CommonUtils.regularTypeface);
            text.setText(selectedItems.get(index));
            emptyView.setVisibility(View.INVISIBLE);
            chipLayout.setVisibility(View.VISIBLE);
            chipLayout.addView(v);
            // Unlike the lastValue chip, these icons get a listener that also holds the populator,
            // with action code 0.
            icon.setOnClickListener(new MultiActionClickListener(this, selectedItems, text, chipsPopulator, 0));
        }
    }
}
