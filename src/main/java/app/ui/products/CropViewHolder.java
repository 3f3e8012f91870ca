/*
 * Wraps a CellItemBinding as a list row, using its root view as the item view.
 */
package app.ui.products;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CellItemBinding;

public final class CropViewHolder extends RecyclerView.ViewHolder {
    public final CellItemBinding binding;

    public CropViewHolder(CellItemBinding setItemList) {
        super(setItemList.root);
        this.binding = setItemList;
    }
}
