/*
 * Wraps the ItemBinding built by CartAdapter, handing its root to RecyclerView as the row view and
 * keeping the binding for onBindViewHolder.
 */
package app.cart2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemBinding;

public final class CartViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public CartViewHolder(ItemBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }
}
