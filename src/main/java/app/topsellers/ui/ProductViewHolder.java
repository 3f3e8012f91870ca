/*
 * A RecyclerView holder that keeps the inflated saved-product cell binding, so bind code reaches
 * its views directly.
 */
package app.topsellers.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProductSavedCellBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final ProductSavedCellBinding binding;

    public ProductViewHolder(ProductSavedCellBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
