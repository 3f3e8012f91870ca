/*
 * Wraps a CheckedTextView row for FarmerListAdapter and, when created, sets a ClickDispatcher on
 * it holding the adapter and this holder, so the row's clicks go through that dispatcher.
 */
package app.adapters;

import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher;
import app.ui.binding.ChipBinding;

public final class SpinnerItemViewHolder extends RecyclerView.ViewHolder {

    public final ChipBinding binding;
    public static final int defaultValue = 0;
    public SpinnerItemViewHolder(FarmerListAdapter adapter, ChipBinding binding) {
        super((CheckedTextView) binding.checkedText);
        this.binding = binding;
        CheckedTextView checkedTextView = (CheckedTextView) binding.checkedText;
        checkedTextView.setOnClickListener(new ClickDispatcher(5, adapter, this));
    }
}
