/*
 * Row holder for BlogAdapter: the BlogItemCellBinding's root becomes itemView, and
 * onBindViewHolder writes through the binding's views.
 */
package app.blogs;

import androidx.recyclerview.widget.RecyclerView;

import app.blog.BlogItemCellBinding;

public final class 
BlogViewHolder extends RecyclerView.ViewHolder {
    public final BlogItemCellBinding binding;

    public BlogViewHolder(BlogItemCellBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
