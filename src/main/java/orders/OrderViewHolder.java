/*
 * Holds one order card's MainBinding and gives its root view to RecyclerView as the row.
 */
package orders;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MainBinding;

public final class OrderViewHolder extends RecyclerView.ViewHolder {
    public OrderViewHolder(MainBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    public final MainBinding binding;
}
