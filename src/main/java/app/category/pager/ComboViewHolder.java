/*
 * Holds a ProductCellBinding for one RecyclerView row and hands its root view to the holder;
 * ProductAdapter uses it for view type 1.
 */
package app.category.pager;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProductCellBinding;

public final class ComboViewHolder extends RecyclerView.ViewHolder {

    public final ProductCellBinding binding;

    public ComboViewHolder(ProductCellBinding productCellBinding) {
        super(productCellBinding.getRoot());
        this.binding = productCellBinding;
    }
}
