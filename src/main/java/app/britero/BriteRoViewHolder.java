package app.britero;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SummaryBinding2;

/**
 * Keeps the cell binding so bind code can reach its views directly. The item view is the binding's
 * root.
 */
public final class BriteRoViewHolder extends RecyclerView.ViewHolder {
    public final SummaryBinding2 binding;

    public BriteRoViewHolder(SummaryBinding2 summaryBinding2) {
        super(summaryBinding2.rootLayout);
        this.binding = summaryBinding2;
    }

}
