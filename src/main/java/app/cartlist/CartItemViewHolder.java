/*
 * Holds one cart row's ProductCellBinding, giving its root view to RecyclerView and keeping the
 * binding for later binds.
 */
package app.cartlist;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProductCellBinding;

public final class CartItemViewHolder extends RecyclerView.ViewHolder {
    public final ProductCellBinding binding;

    public CartItemViewHolder(ProductCellBinding productCellBinding) {
        super(productCellBinding.getRoot());
        this.binding = productCellBinding;
    }
}
