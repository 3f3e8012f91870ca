/*
 * Holds one inflated blog item cell binding, through which the adapter reaches the row's title,
 * description and date views.
 */
package app.notifications;

import androidx.recyclerview.widget.RecyclerView;

import app.blog.BlogItemCellBinding;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final BlogItemCellBinding binding;

    public NotificationViewHolder(BlogItemCellBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
