/*
 * Wraps a CellItemBinding as a RecyclerView row: its root becomes the item view and the binding
 * stays reachable.
 */
package app.visit.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CellItemBinding;

public final class VisitViewHolder extends RecyclerView.ViewHolder {

    public final CellItemBinding binding;

    public VisitViewHolder(final CellItemBinding cellItemBinding) {
        super(cellItemBinding.root);
        this.binding = cellItemBinding;
    }
}
