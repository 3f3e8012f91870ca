/*
 * Keeps an n4_2 binding and hands the value of its k() to RecyclerView.ViewHolder as the item
 * view.
 */
package app.viewholder;

import androidx.appcompat.widget.n4_2;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarViewHolder extends RecyclerView.ViewHolder {
    public final n4_2 binding;

    public ToolbarViewHolder(n4_2 binding) {
        super(binding.k());
        this.binding = binding;
    }
}
