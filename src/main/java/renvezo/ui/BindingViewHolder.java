/*
 * Wraps an ActiveItemBinding as a RecyclerView row holder, passing its root view to the base class
 * and keeping the binding.
 */
package renvezo.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.paging.ActiveItemBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public final ActiveItemBinding binding;

    public BindingViewHolder(ActiveItemBinding activeItemBinding) {
        super(activeItemBinding.getRoot());
        this.binding = activeItemBinding;
    }
}
