/*
 * Holds a crop cell's generated binding and gives its root view to RecyclerView, so the adapter
 * and click listener can reach the cell's views.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MiriRoCellBinding;

public final class CropViewHolder extends RecyclerView.ViewHolder {
    public final MiriRoCellBinding binding;

    public CropViewHolder(MiriRoCellBinding miriRoCellBinding) {
        super(miriRoCellBinding.root);
        this.binding = miriRoCellBinding;
    }
}
