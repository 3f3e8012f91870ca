/*
 * Holds a `ProductCellBinding` as a `RecyclerView` view holder; `ProductsAdapter` uses it for
 * every row that is not a "COMBO" or "BOGO" offer.
 */
package app.ui.products;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProductCellBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final ProductCellBinding binding;

    public ProductViewHolder(ProductCellBinding productCellBinding) {
        super(productCellBinding.getRoot());
        this.binding = productCellBinding;
    }
}
