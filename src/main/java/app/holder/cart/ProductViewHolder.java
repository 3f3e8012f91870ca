/*
 * RecyclerView holder for a product cell; the ProductCellBinding is public so bind code and
 * listeners reach its views.
 */
package app.holder.cart;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProductCellBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder {

    public final ProductCellBinding binding;

    public ProductViewHolder(ProductCellBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
