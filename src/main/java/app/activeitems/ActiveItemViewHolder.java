/*
 * Holds one active-item row's ActiveItemBinding, giving its root view to RecyclerView and keeping
 * the binding for onBindViewHolder.
 */
package app.activeitems;

import androidx.recyclerview.widget.RecyclerView;

import app.paging.ActiveItemBinding;

public final class ActiveItemViewHolder extends RecyclerView.ViewHolder {
    public final ActiveItemBinding binding;

    public ActiveItemViewHolder(ActiveItemBinding activeItemBinding) {
        super(activeItemBinding.getRoot());
        this.binding = activeItemBinding;
    }
}
