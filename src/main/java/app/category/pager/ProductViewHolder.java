/*
 * Holds a HeaderItemBinding for one RecyclerView row; ProductAdapter uses it for view type 0, the
 * COMBO and BOGO offers.
 */
package app.category.pager;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.HeaderItemBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder {

    public final HeaderItemBinding binding;

    public ProductViewHolder(HeaderItemBinding headerItemBinding) {
        super(headerItemBinding.getRoot());
        this.binding = headerItemBinding;
    }
}
