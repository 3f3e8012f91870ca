/*
 * Wraps an inflated layout binding in a RecyclerView holder whose item view is the binding's root.
 */
package app.crops.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LayoutBindings;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public BindingViewHolder(LayoutBindings viewBinding) {
        super(viewBinding.getRoot());
    }
}
