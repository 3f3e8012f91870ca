/*
 * Holds a crop row's binding so the adapter can reach its name view and checkbox.
 */
package app.cropList;

import androidx.recyclerview.widget.RecyclerView;

import app.chat3.CropItemBinding;

public final class CropItemViewHolder extends RecyclerView.ViewHolder {
    public final CropItemBinding binding;

    public CropItemViewHolder(CropItemBinding cropItemBinding) {
        super(cropItemBinding.getRoot());
        this.binding = cropItemBinding;
    }
}
