/*
 * Row holder that keeps the cell's binding so the adapter can reach its text views, using the
 * binding's root as the item view.
 */
package app.comment;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.HeaderItemBinding;

public final class CommentViewHolder extends RecyclerView.ViewHolder {
    public final HeaderItemBinding binding;

    public CommentViewHolder(HeaderItemBinding headerItemBinding) {
        super(headerItemBinding.getRoot());
        this.binding = headerItemBinding;
    }
}
