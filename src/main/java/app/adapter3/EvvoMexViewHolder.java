/*
 * Holds the SoilTestingItemBinding that EvvoMexAdapter creates and fills; its root becomes the
 * item view.
 */
package app.adapter3;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SoilTestingItemBinding;

public final class EvvoMexViewHolder extends RecyclerView.ViewHolder {
    public final SoilTestingItemBinding binding;

    public EvvoMexViewHolder(SoilTestingItemBinding soilTestingItemBinding) {
        super(soilTestingItemBinding.root);
        this.binding = soilTestingItemBinding;
    }
}
