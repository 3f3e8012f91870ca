/*
 * Row holder for a product cell. It keeps the generated binding so the adapter can reach its
 * views, and uses the binding's root as the row view.
 */
package app.cartlist;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProductSavedCellBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final ProductSavedCellBinding binding;

    public ProductViewHolder(ProductSavedCellBinding productSavedCellBinding) {
        super(productSavedCellBinding.rootView);
        this.binding = productSavedCellBinding;
    }
}
