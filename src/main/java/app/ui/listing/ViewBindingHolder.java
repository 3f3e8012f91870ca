/*
 * Row holder whose itemView is the root of a CellItemBinding, kept in binding so an adapter can
 * fill its views.
 */
package app.ui.listing;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CellItemBinding;

public final class ViewBindingHolder extends RecyclerView.ViewHolder {
    public final CellItemBinding binding;

    public ViewBindingHolder(CellItemBinding cellItemBinding) {
        super(cellItemBinding.root);
        this.binding = cellItemBinding;
    }
}
