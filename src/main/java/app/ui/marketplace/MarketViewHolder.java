/*
 * Row holder for MarketAdapter: the binding's root becomes the item view, and the binding is kept
 * for rebinding without further view lookups.
 */
package app.ui.marketplace;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BannerHeaderBinding;

public final class MarketViewHolder extends RecyclerView.ViewHolder {
    public final BannerHeaderBinding binding;

    public MarketViewHolder(BannerHeaderBinding bannerHeaderBinding) {
        super(bannerHeaderBinding.root);
        this.binding = bannerHeaderBinding;
    }
}
