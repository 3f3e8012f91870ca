/*
 * Keeps one product cell's generated view binding, with its root as the item view, so the adapter
 * reaches child views without lookups.
 */
package app.cart3;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ExProductListCellBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final ExProductListCellBinding binding;


    public ProductViewHolder(ExProductListCellBinding exProductListCellBinding) {
        super(exProductListCellBinding.rootView);
        this.binding = exProductListCellBinding;
    }
}
