/*
 * Keeps a HeaderItemBinding for a RecyclerView row; the binding's root is passed to the base class
 * as the item view.
 */
package app.adapter3;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.HeaderItemBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final HeaderItemBinding binding;

    public HeaderViewHolder(HeaderItemBinding headerItemBinding) {
        super(headerItemBinding.getRoot());
        this.binding = headerItemBinding;
    }
}
