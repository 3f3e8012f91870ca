/*
 * Holds a product cell binding so an adapter can set the cell's views without lookups; its root is
 * the itemView.
 */
package app.offers.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProductCellBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public final ProductCellBinding binding;

    public BindingViewHolder(ProductCellBinding productCellBinding) {
        super(productCellBinding.getRoot());
        this.binding = productCellBinding;
    }
}
