/*
 * Holds one selected-crop row. Its constructor sets the row's delete button to a
 * SwitchClickListener with id 14, the owning MultiTypeAdapter and this holder. VIEW_TYPE is 0,
 * matching the adapter's selected-crop case.
 */
package app.ui.adapters;

import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.HeaderItemBinding;
import listeners.SwitchClickListener;

public final class SelectedCropViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final HeaderItemBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    public SelectedCropViewHolder(MultiTypeAdapter multiTypeAdapter, HeaderItemBinding headerItemBinding) {
        super(headerItemBinding.getRoot());
        this.binding = headerItemBinding;
        ((ImageButton) headerItemBinding.button).setOnClickListener(new SwitchClickListener(14, multiTypeAdapter, this));
    }
}
