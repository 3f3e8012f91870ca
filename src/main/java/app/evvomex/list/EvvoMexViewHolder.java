/*
 * Row holder that keeps the inflated SoilTestingItemBinding so the adapter can reach views
 * directly, using its root as itemView.
 */
package app.evvomex.list;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SoilTestingItemBinding;

public final class EvvoMexViewHolder extends RecyclerView.ViewHolder {
    public final SoilTestingItemBinding binding;

    public EvvoMexViewHolder(SoilTestingItemBinding soilTestingItemBinding) {
        super(soilTestingItemBinding.root);
        this.binding = soilTestingItemBinding;
    }
}
