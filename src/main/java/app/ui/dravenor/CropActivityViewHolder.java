/*
 * Keeps the LayoutBindings for one list row and hands its root view to RecyclerView.ViewHolder.
 */
package app.ui.dravenor;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LayoutBindings;

public final class CropActivityViewHolder extends RecyclerView.ViewHolder {
    public CropActivityViewHolder(LayoutBindings binding) {
        super(binding.getRoot());
        this.binding = binding;
    }


    public final LayoutBindings binding;
}
