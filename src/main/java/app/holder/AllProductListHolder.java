/*
 * Keeps an OrderProductCellBinding for one RecyclerView row, using its rootLayout field, not a
 * root field, as the item view.
 */
package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.OrderProductCellBinding;

public final class AllProductListHolder extends RecyclerView.ViewHolder {
   public final OrderProductCellBinding binding;

    public AllProductListHolder( OrderProductCellBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
