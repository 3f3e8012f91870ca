/*
 * Holds a HeaderItemBinding for one RecyclerView row, and the binding's root view becomes the
 * row's itemView.
 */
package app.adapter;

import app.actions.HeaderItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public final HeaderItemBinding binding;

    public BindingViewHolder(HeaderItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
