/*
 * Wraps a CellItemBinding in a RecyclerView holder and exposes the binding so the adapter can fill
 * its views.
 */
package app.holder.cart;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CellItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(final CellItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
    public final CellItemBinding binding;
}
