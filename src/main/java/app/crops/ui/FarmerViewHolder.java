/*
 * Keeps a farmer row's ActiveItemBinding and uses its root, cast to CardView, as the item view, so
 * the binding's root must be a CardView.
 */
package app.crops.ui;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.paging.ActiveItemBinding;

public final class FarmerViewHolder extends RecyclerView.ViewHolder {
    public final ActiveItemBinding binding;

    public FarmerViewHolder(ActiveItemBinding activeItemBinding) {
        super((CardView)activeItemBinding.root);
        this.binding = activeItemBinding;
    }
}
