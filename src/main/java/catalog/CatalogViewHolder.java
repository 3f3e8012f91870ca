package catalog;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProductSavedCellBinding;

/**
 * Holds one product cell of ProductListAdapter (any other viewType) and keeps its binding for
 * onBindViewHolder.
 */
public final class CatalogViewHolder extends RecyclerView.ViewHolder {
    public final ProductSavedCellBinding binding;

    public CatalogViewHolder(ProductSavedCellBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
