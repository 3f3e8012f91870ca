/*
 * Row holder that stores a BlogItemCellBinding and takes the binding's root view as the row,
 * whereas LanguageViewHolder passes the card view.
 */
package app.selection;

import androidx.recyclerview.widget.RecyclerView;

import app.blog.BlogItemCellBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final BlogItemCellBinding binding;

    public ItemViewHolder(BlogItemCellBinding blogItemCellBinding) {
        super(blogItemCellBinding.getRoot());
        this.binding = blogItemCellBinding;
    }
}
