/*
 * Holds one inflated HeaderItemBinding and hands its root view to RecyclerView as the item view.
 */
package app.content;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.HeaderItemBinding;

public final class BlogViewHolder extends RecyclerView.ViewHolder {
    public final HeaderItemBinding binding;

    public BlogViewHolder(HeaderItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
