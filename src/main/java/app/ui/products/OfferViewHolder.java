/*
 * Holds a `HeaderItemBinding` as a `RecyclerView` view holder; `ProductsAdapter` uses it for rows
 * whose offer type is "COMBO" or "BOGO".
 */
package app.ui.products;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.HeaderItemBinding;

public final class OfferViewHolder extends RecyclerView.ViewHolder {
    public final HeaderItemBinding binding;

    public OfferViewHolder(HeaderItemBinding headerItemBinding) {
        super(headerItemBinding.getRoot());
        this.binding = headerItemBinding;
    }
}
