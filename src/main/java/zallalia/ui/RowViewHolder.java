/*
 * RecyclerView view holder for a TextItemBinding row: the binding's root becomes the item view,
 * and the binding itself is kept for direct access to the row's child views.
 */
package zallalia.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextItemBinding;

public final class RowViewHolder extends RecyclerView.ViewHolder {
    public final TextItemBinding binding;

    public RowViewHolder(TextItemBinding textItemBinding) {
        super(textItemBinding.root);
        this.binding = textItemBinding;
    }
}
