/*
 * Holds one order row. binding.rootLayout becomes RecyclerView's item view, and the binding is
 * kept so OrderListAdapter can fill its text views on each bind.
 */
package app.orders;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.OrderListCellBinding;

public final class OrderViewHolder extends RecyclerView.ViewHolder {
    public final OrderListCellBinding binding;

    public OrderViewHolder(OrderListCellBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
