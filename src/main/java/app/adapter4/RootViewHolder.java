/*
 * Has the same shape as ProductRowHolder: it keeps a CellItemBinding and registers its root as the
 * item view.
 */
package app.adapter4;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CellItemBinding;

public final class RootViewHolder extends RecyclerView.ViewHolder {
    public final CellItemBinding binding;

    public RootViewHolder(CellItemBinding cellItemBinding) {
        super(cellItemBinding.root);
        this.binding = cellItemBinding;
    }
}
