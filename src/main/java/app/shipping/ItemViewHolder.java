/*
 * Keeps a HeaderItemBinding and uses its root view as the item view for the binding code.
 */
package app.shipping;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.HeaderItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final HeaderItemBinding binding;

    public ItemViewHolder(HeaderItemBinding headerItemBinding) {
        super(headerItemBinding.getRoot());
        this.binding = headerItemBinding;
    }
}
