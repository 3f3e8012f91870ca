/*
 * Holds a chip binding for a recycler row, with the binding's root as the item view.
 */
package app.cropList;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ChipBinding;

public final class ListItemViewHolder extends RecyclerView.ViewHolder {
    public final ChipBinding binding;

    public ListItemViewHolder(ChipBinding chipBinding) {
        super(chipBinding.getRoot());
        this.binding = chipBinding;
    }
}
