/*
 * Holds the inflated product-cell binding for kind-0 CartAdapter rows and hands its root view to
 * RecyclerView.ViewHolder.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ExProductListCellBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final ExProductListCellBinding binding;

    public ProductViewHolder(ExProductListCellBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
