/*
 * Holds a HeaderItemBinding in a RecyclerView holder, giving the binding's root to the base class
 * as the item view.
 */
package app.adapter3;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.HeaderItemBinding;

public final class GroupViewHolder extends RecyclerView.ViewHolder {
    public final HeaderItemBinding binding;

    public GroupViewHolder(HeaderItemBinding headerItemBinding) {
        super(headerItemBinding.getRoot());
        this.binding = headerItemBinding;
    }
}
