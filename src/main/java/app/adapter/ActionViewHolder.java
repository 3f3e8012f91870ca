/*
 * Holds a CropItemBinding for one RecyclerView row, and the binding's root view becomes the row's
 * itemView.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.chat3.CropItemBinding;

public final class ActionViewHolder extends RecyclerView.ViewHolder {

    public final CropItemBinding binding;

    public ActionViewHolder(CropItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
