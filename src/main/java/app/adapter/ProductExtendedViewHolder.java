/*
 * Row holder for the LayoutBindings that ProductListAdapter builds for every non-zero view type.
 * Its root view becomes the row's itemView.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LayoutBindings;

public final class ProductExtendedViewHolder extends RecyclerView.ViewHolder {

    public final LayoutBindings binding;

    public ProductExtendedViewHolder(LayoutBindings layoutbindings) {
        super(layoutbindings.getRoot());
        this.binding = layoutbindings;
    }
}
