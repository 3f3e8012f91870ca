package variants;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProductCellBinding;

/**
 * Holds one product cell of ProductListAdapter (viewType 2) and keeps its binding for
 * onBindViewHolder.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ProductCellBinding binding;

    public ItemViewHolder(ProductCellBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
