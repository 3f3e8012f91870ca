/*
 * Keeps one visit row's view binding, whose root view becomes the holder's itemView for the
 * adapter.
 */
package app.visit2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LayoutBindings;

public final class VisitViewHolder extends RecyclerView.ViewHolder {
    public final LayoutBindings binding;

    public VisitViewHolder(LayoutBindings binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
