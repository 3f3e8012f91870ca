/*
 * ViewHolder for one order item cell, keeping its OrderProductCellBinding; the binding's
 * rootLayout becomes the item view.
 */
package app.order.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.OrderProductCellBinding;

public final class OrderItemHolder extends RecyclerView.ViewHolder {
    public final OrderProductCellBinding binding;

    public OrderItemHolder(OrderProductCellBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
