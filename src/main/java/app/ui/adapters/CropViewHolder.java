/*
 * Keeps the n4_2 binding for one crop row and uses its k() view as the item view.
 */
package app.ui.adapters;

import androidx.appcompat.widget.n4_2;
import androidx.recyclerview.widget.RecyclerView;

public final class CropViewHolder extends RecyclerView.ViewHolder {
    public final n4_2 binding;

    public CropViewHolder(n4_2 binding) {
        super(binding.k());
        this.binding = binding;
    }
}
