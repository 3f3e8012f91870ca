/*
 * Row holder for product cells: the ItemBinding's root becomes itemView, and ProductAdapter reads
 * the views through binding.
 */
package app.ui.listing;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public ProductViewHolder(ItemBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }
}
