package productcell;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProductSavedCellBinding;

/**
 * Holds one product cell of ProductListAdapter (viewType 3) and keeps its binding for
 * onBindViewHolder.
 */
public final class CellViewHolder extends RecyclerView.ViewHolder {
    public final ProductSavedCellBinding binding;

    public CellViewHolder(ProductSavedCellBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
