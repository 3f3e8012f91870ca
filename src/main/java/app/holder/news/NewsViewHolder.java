/*
 * Holds a NewsItemCellBinding for one news row, built on the binding's root view so the adapter
 * binds through it.
 */
package app.holder.news;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NewsItemCellBinding;

public final class NewsViewHolder extends RecyclerView.ViewHolder {
    public final NewsItemCellBinding binding;
    public NewsViewHolder(final NewsItemCellBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
