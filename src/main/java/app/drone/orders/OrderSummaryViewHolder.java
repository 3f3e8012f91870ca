/*
 * Wraps a header item binding as a RecyclerView holder whose item view is the binding's root.
 */
package app.drone.orders;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.HeaderItemBinding;

public final class OrderSummaryViewHolder extends RecyclerView.ViewHolder {
    public final HeaderItemBinding binding;

    public OrderSummaryViewHolder(HeaderItemBinding headerItemBinding) {
        super(headerItemBinding.getRoot());
        binding = headerItemBinding;
    }
}
