/*
 * RecyclerView row holder that wraps a CropItemBinding, passing its root view up and keeping the
 * binding for later bind calls.
 */
package app.binding;

import androidx.recyclerview.widget.RecyclerView;

import app.chat3.CropItemBinding;

public final class BindingHolder extends RecyclerView.ViewHolder {
    public final CropItemBinding binding;

    public BindingHolder(CropItemBinding cropItemBinding) {
        super(cropItemBinding.getRoot());
        binding = cropItemBinding;
    }
}
