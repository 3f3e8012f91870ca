package app.orders;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SummaryBinding2;

/**
 * Keeps the cell binding so each bind reuses views already looked up.
 */
public final class OrderViewHolder extends RecyclerView.ViewHolder {
    public final SummaryBinding2 binding;

    public OrderViewHolder(SummaryBinding2 binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
