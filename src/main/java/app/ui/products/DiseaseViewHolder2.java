/*
 * Wraps a CellItemBinding as a disease list row, using its root view as the item view.
 */
package app.ui.products;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CellItemBinding;

public final class DiseaseViewHolder2 extends RecyclerView.ViewHolder {
    public final CellItemBinding binding;

    public DiseaseViewHolder2(CellItemBinding setItemList) {
        super(setItemList.root);
        this.binding = setItemList;
    }
}
