/*
 * Row holder that stores a CellItemBinding and passes the binding's root field to RecyclerView as
 * the row view.
 */
package app.selection;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CellItemBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final CellItemBinding binding;

    public HeaderViewHolder(CellItemBinding cellItemBinding) {
        super(cellItemBinding.root);
        this.binding = cellItemBinding;
    }
}
