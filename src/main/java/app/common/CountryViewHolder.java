/*
 * Holds one country row and keeps its binding, so the adapter can set the flag image and the name
 * without looking the views up again.
 */
package app.common;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CellItemBinding;

public final class CountryViewHolder extends RecyclerView.ViewHolder {
    public final CellItemBinding binding;

    public CountryViewHolder(CellItemBinding cellItemBinding) {
        super(cellItemBinding.root);
        this.binding = cellItemBinding;
    }
}
