/*
 * Holds one market price row, giving its root view to RecyclerView and keeping the binding for
 * onBindViewHolder.
 */
package app.marketprice;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemBinding;

public final class MarketPriceViewHolder2 extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public MarketPriceViewHolder2(ItemBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }
}
