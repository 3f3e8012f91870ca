/*
 * Wraps a header item binding for HomeProductAdapter. A click listener holding the adapter and
 * this holder is attached to the root only once, at creation, so that same listener serves every
 * item later bound to this holder.
 */
package app.crops.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.HeaderItemBinding;

import app.adapter4.HomeProductAdapter;

import news.ClickHandler;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final HeaderItemBinding binding;
    public final HomeProductAdapter owner;

    public ItemViewHolder(HomeProductAdapter homeProductAdapter, HeaderItemBinding headerItemBinding) {
        super(headerItemBinding.getRoot());
        this.owner = homeProductAdapter;
        this.binding = headerItemBinding;
        headerItemBinding.getRoot().setOnClickListener(new ClickHandler(13, homeProductAdapter, this));
    }
}
