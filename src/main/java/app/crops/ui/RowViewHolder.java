/*
 * RecyclerView holder that keeps a CropItemBinding and hands its root view to the ViewHolder
 * superclass.
 */
package app.crops.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.chat3.CropItemBinding;

public final class RowViewHolder extends RecyclerView.ViewHolder {
    public final CropItemBinding binding;

    public RowViewHolder(CropItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }


}
