/*
 * Row holder whose itemView is the root of a TextItemBinding, kept so an adapter can fill it.
 */
package app.ui.listing;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TextItemBinding binding;

    public ItemViewHolder(TextItemBinding textItemBinding) {
        super(textItemBinding.root);
        this.binding = textItemBinding;
    }
}
