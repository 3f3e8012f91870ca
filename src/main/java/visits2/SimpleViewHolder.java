/*
 * Holds a TextItemBinding and uses its root view as the item view of a RecyclerView row.
 */
package visits2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextItemBinding;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {

    public final TextItemBinding binding;

    public SimpleViewHolder(TextItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
