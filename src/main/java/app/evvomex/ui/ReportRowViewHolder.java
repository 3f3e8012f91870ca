/*
 * Wraps a LayoutBindings for one RecyclerView row; its root becomes the item view that
 * RecyclerView recycles.
 */
package app.evvomex.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LayoutBindings;

public final class ReportRowViewHolder extends RecyclerView.ViewHolder {
    public final LayoutBindings binding;

    public ReportRowViewHolder(LayoutBindings layoutBindings) {
        super(layoutBindings.getRoot());
        this.binding = layoutBindings;
    }
}
