/*
 * Holds one order row for the paged adapter: the binding's root layout goes to the base holder,
 * and the binding is kept for onBindViewHolder.
 */
package app.britero;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.OrderListCellBinding;

public final class BriteRoViewHolder extends RecyclerView.ViewHolder {
    public final OrderListCellBinding binding;

    public BriteRoViewHolder(OrderListCellBinding summaryBinding2) {
        super(summaryBinding2.rootLayout);
        this.binding = summaryBinding2;
    }

}
