/*
 * Holds a CartItemBinding for one RecyclerView row, using getRoot() as the item view and keeping
 * the binding.
 */
package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CartItemBinding;

public final class ProfileHolder extends RecyclerView.ViewHolder {
   public final CartItemBinding binding;

    public ProfileHolder(CartItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
