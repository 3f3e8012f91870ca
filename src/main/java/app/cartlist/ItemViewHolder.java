/*
 * Keeps a saved-product cell's binding with its holder so bind code and listeners can reach the
 * cell's views; the binding's root becomes itemView.
 */
package app.cartlist;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProductSavedCellBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ProductSavedCellBinding binding;

    public ItemViewHolder(ProductSavedCellBinding productSavedCellBinding) {
        super(productSavedCellBinding.root);
        this.binding = productSavedCellBinding;
    }
}
