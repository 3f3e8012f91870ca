/*
 * Keeps a BlogItemCellBinding so bind code can reach the cell's views, using the binding's root as
 * the item view.
 */
package app.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.blog.BlogItemCellBinding;

public final class TabViewHolder extends RecyclerView.ViewHolder {
    public final BlogItemCellBinding binding;

    public TabViewHolder(BlogItemCellBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
