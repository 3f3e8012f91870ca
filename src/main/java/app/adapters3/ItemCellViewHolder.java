/*
 * Wraps a BlogItemCellBinding as a RecyclerView row whose itemView is the binding's root view, and
 * exposes the binding to binders.
 */
package app.adapters3;

import androidx.recyclerview.widget.RecyclerView;

import app.blog.BlogItemCellBinding;

public final class 
ItemCellViewHolder extends RecyclerView.ViewHolder {
    public final BlogItemCellBinding binding;

    public ItemCellViewHolder(BlogItemCellBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
