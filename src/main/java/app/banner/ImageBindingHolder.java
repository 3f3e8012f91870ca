/*
 * Wraps a CellItemBinding as a RecyclerView holder, using its root field as the row view and
 * keeping the binding.
 */
package app.banner;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CellItemBinding;

public final class ImageBindingHolder extends RecyclerView.ViewHolder {
    public final CellItemBinding binding;

    public ImageBindingHolder(CellItemBinding cellItemBinding) {
        super(cellItemBinding.root);
        this.binding = cellItemBinding;
    }
}
