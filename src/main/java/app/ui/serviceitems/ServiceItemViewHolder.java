/*
 * Holds the CellItemBinding for one service row and passes its root view to
 * RecyclerView.ViewHolder.
 */
package app.ui.serviceitems;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CellItemBinding;

public final class ServiceItemViewHolder extends RecyclerView.ViewHolder{

    public final CellItemBinding binding;

    public ServiceItemViewHolder(CellItemBinding binding) {

        super(binding.root);

        this.binding = binding;
    }
}
