package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.OrderProductCellBinding;

/**
 * A row of the agent's sales figures (MultiTypeListAdapter type 3); the binding's root becomes the item view.
 */
public final class SalesMatricesHolder extends RecyclerView.ViewHolder {
    public final OrderProductCellBinding binding;

    public SalesMatricesHolder(OrderProductCellBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
