/*
 * RecyclerView holder keeping the soil-lab row binding so SoilLabAdapter can set its texts and
 * listeners.
 */
package app.soil.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.HeaderItemBinding;

public final class LabViewHolder extends RecyclerView.ViewHolder {
    public final HeaderItemBinding binding;

    public LabViewHolder(HeaderItemBinding headerItemBinding) {
        super(headerItemBinding.getRoot());
        this.binding = headerItemBinding;
    }
}
