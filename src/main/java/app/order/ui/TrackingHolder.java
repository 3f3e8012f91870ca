/*
 * ViewHolder holding a HeaderItemBinding for later binds, with the binding's root used as the item
 * view.
 */
package app.order.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.HeaderItemBinding;

public final class TrackingHolder extends RecyclerView.ViewHolder {
    public final HeaderItemBinding binding;

    public TrackingHolder(HeaderItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
