/*
 * Holds one comment row. It passes the binding's root view to RecyclerView as the item view and
 * keeps the binding so the adapter can fill its views on each bind.
 */
package app.comments;

import androidx.recyclerview.widget.RecyclerView;

import app.paging.ActiveItemBinding;

public final class CommentViewHolder extends RecyclerView.ViewHolder {
    public final ActiveItemBinding binding;

    public CommentViewHolder(ActiveItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
