/*
 * Wraps an ExProductListCellBinding as a RecyclerView row: its rootView becomes the item view and
 * the binding stays reachable.
 */
package app.visit.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ExProductListCellBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ExProductListCellBinding binding;

    public ItemViewHolder( final ExProductListCellBinding cellItemBinding) {
        super(cellItemBinding.rootView);
        this.binding = cellItemBinding;
    }
        }
