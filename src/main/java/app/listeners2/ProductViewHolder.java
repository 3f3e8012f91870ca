/*
 * Keeps a saved-product cell's binding on its view holder and hands the binding's root view to
 * RecyclerView as the item view.
 */
package app.listeners2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProductSavedCellBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final ProductSavedCellBinding binding;

    public ProductViewHolder(ProductSavedCellBinding productSavedCellBinding) {
        super(productSavedCellBinding.rootView);
        this.binding = productSavedCellBinding;
    }
}
