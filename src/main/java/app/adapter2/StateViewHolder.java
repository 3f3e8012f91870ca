/*
 * Wraps a countries cell binding for state rows, handing its root view to RecyclerView and keeping
 * the binding for the adapter.
 */
package app.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CellItemBinding;

public final class StateViewHolder extends RecyclerView.ViewHolder {
    public final CellItemBinding binding;

    public StateViewHolder(CellItemBinding itemBinding2) {
        super(itemBinding2.root);
        this.binding = itemBinding2;
    }
}
