package app.cartlist;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProductSavedCellBinding;

/**
 * Holds one product cell of ProductListAdapter (viewType 0) and keeps its binding for
 * onBindViewHolder.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ProductSavedCellBinding binding;

    public BindingViewHolder(ProductSavedCellBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
