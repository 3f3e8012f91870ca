/*
 * Keeps a product row's generated binding next to the view holder, whose item view is the
 * binding's root view, so adapters can reach the row's child views directly.
 */
package app.planting.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProductSavedCellBinding;

/**
 * Holds the binding of one product row.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final ProductSavedCellBinding binding;

    public ItemViewHolder(ProductSavedCellBinding productSavedCellBinding) {
        super(productSavedCellBinding.rootView);
        this.binding = productSavedCellBinding;
    }
}
