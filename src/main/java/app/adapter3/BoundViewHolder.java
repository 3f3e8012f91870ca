/*
 * Holds an ActiveItemBinding in a RecyclerView holder, with the binding's root given to the base
 * class as the item view.
 */
package app.adapter3;

import androidx.recyclerview.widget.RecyclerView;

import app.paging.ActiveItemBinding;

public final class BoundViewHolder extends RecyclerView.ViewHolder {
    public final ActiveItemBinding binding;

    public BoundViewHolder(ActiveItemBinding activeItemBinding) {
        super(activeItemBinding.getRoot());
        this.binding = activeItemBinding;
    }
}
