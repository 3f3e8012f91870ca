/*
 * Keeps a CellItemBinding with its holder and makes the binding's root view the row that
 * RecyclerView lays out.
 */
package app.adapter4;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CellItemBinding;

public final class ProductRowHolder extends RecyclerView.ViewHolder {
    public final CellItemBinding binding;

    public ProductRowHolder(CellItemBinding cellItemBinding) {
        super(cellItemBinding.root);
        this.binding = cellItemBinding;
    }
}
