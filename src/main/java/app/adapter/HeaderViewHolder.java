/*
 * Row holder for a HeaderItemBinding. ProductListAdapter creates it for view type 0 and casts to
 * it when binding that type.
 */
package app.adapter;

import app.actions.HeaderItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    public final HeaderItemBinding binding;

    public HeaderViewHolder(HeaderItemBinding headerItemBinding) {
        super(headerItemBinding.getRoot());
        this.binding = headerItemBinding;
    }
}
