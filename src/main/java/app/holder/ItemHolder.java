/*
 * Holds a MiriRoCellBinding for one RecyclerView row, with the binding's root as the item view.
 */
package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MiriRoCellBinding;

public final class ItemHolder extends RecyclerView.ViewHolder {
   public final MiriRoCellBinding binding;

    public ItemHolder(MiriRoCellBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
