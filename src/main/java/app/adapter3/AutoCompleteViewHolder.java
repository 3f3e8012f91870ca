/*
 * Holds a CropItemBinding in a RecyclerView holder, handing its root to the base class as the item
 * view.
 */
package app.adapter3;

import androidx.recyclerview.widget.RecyclerView;

import app.chat3.CropItemBinding;

public final class AutoCompleteViewHolder extends RecyclerView.ViewHolder {
    public final CropItemBinding binding;

    public AutoCompleteViewHolder(CropItemBinding cropItemBinding) {
        super(cropItemBinding.getRoot());
        this.binding = cropItemBinding;
    }
}
