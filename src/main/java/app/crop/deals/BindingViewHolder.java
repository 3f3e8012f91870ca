package app.crop.deals;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemBinding2;

/**
 * Keeps the row binding so bind code reaches its views; the binding root becomes itemView.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder
{
    public final ItemBinding2 binding;

    public BindingViewHolder(ItemBinding2 binding)
    {
        super(binding.root);
        this.binding = binding;
    }
}
