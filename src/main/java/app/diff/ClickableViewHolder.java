/*
 * Builds a RecyclerView holder around a CropItemBinding, keeping the binding for the adapter and
 * putting a ClickDispatcher, built with code 16, the adapter and this holder, on the root view.
 */
package app.diff;

import androidx.recyclerview.widget.RecyclerView;

import app.chat3.CropItemBinding;
import app.listeners.ClickDispatcher;
import app.ui.adapters.MultiTypeAdapter;

public final class ClickableViewHolder extends RecyclerView.ViewHolder {

    public static final int CLASS_INIT = 0;

    public final CropItemBinding binding;

    public ClickableViewHolder(MultiTypeAdapter adapter, CropItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.getRoot().setOnClickListener(
                new ClickDispatcher(16, adapter, this));
    }
}
