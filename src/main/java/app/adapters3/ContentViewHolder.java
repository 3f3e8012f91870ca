/*
 * Wraps a ProductCellBinding as a RecyclerView row whose itemView is the binding's root, so
 * binders reach child views through the binding field.
 */
package app.adapters3;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProductCellBinding;

public final class 
ContentViewHolder extends RecyclerView.ViewHolder {
    public final ProductCellBinding binding;

    public ContentViewHolder(ProductCellBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
