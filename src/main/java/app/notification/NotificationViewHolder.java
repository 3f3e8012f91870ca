/*
 * Holds one row's cell binding, with its root view as the item view, so bind code can reach the
 * row's texts.
 */
package app.notification;

import androidx.recyclerview.widget.RecyclerView;

import app.blog.BlogItemCellBinding;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final BlogItemCellBinding binding;

    public NotificationViewHolder(BlogItemCellBinding blogItemCellBinding) {
        super(blogItemCellBinding.getRoot());
        this.binding = blogItemCellBinding;
    }
}
