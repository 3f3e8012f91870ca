/*
 * Holds one list row's view binding, giving its root view to RecyclerView and keeping the binding
 * for access to the row's views.
 */
package category;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CellItemBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final CellItemBinding binding;

    public CategoryViewHolder(CellItemBinding cellItemBinding) {
        super(cellItemBinding.root);
        this.binding = cellItemBinding;
    }
}
