/*
 * Holds one cart row for a RecyclerView: the binding's root view goes to the base holder, and the
 * binding stays reachable for binding and click code.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ExProductListCellBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ExProductListCellBinding binding;

    public ItemViewHolder(ExProductListCellBinding exProductListCellBinding) {
        super(exProductListCellBinding.rootView);
        this.binding = exProductListCellBinding;
    }
}
