/*
 * Keeps an inflated cell's bindings for EvvoMexFarmerAdapter, with the binding's root view as the
 * holder's item view.
 */
package app.crops.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LayoutBindings;

public final class EvvoMexViewHolder extends RecyclerView.ViewHolder {
    public final LayoutBindings binding;

    public EvvoMexViewHolder(LayoutBindings binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
