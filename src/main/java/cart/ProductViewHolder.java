package cart;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProductCellBinding;

/**
 * Holds one product cell of ProductListAdapter (viewType 1) and keeps its binding for
 * onBindViewHolder.
 */
public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final ProductCellBinding binding;

    public ProductViewHolder(ProductCellBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
