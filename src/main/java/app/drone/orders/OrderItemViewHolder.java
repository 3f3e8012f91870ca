/*
 * Holds an order cell binding for the order adapter and uses its rootLayout as the holder's item
 * view.
 */
package app.drone.orders;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.OrderProductCellBinding;

public final class OrderItemViewHolder extends RecyclerView.ViewHolder {
    public final OrderProductCellBinding binding;

    public OrderItemViewHolder(OrderProductCellBinding orderProductCellBinding) {
        super(orderProductCellBinding.rootLayout);
        this.binding = orderProductCellBinding;
    }
}
