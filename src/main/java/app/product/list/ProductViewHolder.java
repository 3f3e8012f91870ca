/*
 * Holds a CartItemBinding so ProductListAdapter can fill a product row, using the binding's root
 * as the recycled item view.
 */
package app.product.list;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CartItemBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final CartItemBinding binding;

    public ProductViewHolder(CartItemBinding cartItemBinding) {
        super(cartItemBinding.getRoot());
        this.binding = cartItemBinding;
    }
}
