/*
 * Holds the ItemBinding that EvreRixAdapter creates and fills, with the binding's root as the item
 * view.
 */
package app.adapter3;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemBinding;

// ViewHolder

public final class EvreRixViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public EvreRixViewHolder(ItemBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }
}
