/*
 * Row holder that gives toolbarBinding.k() to the base holder as itemView and keeps the n4_2
 * binding.
 */
package app.ui.listing;

import androidx.appcompat.widget.n4_2;
import androidx.recyclerview.widget.RecyclerView;

public final class SecondaryToolbarViewHolder extends RecyclerView.ViewHolder {
    public final n4_2 binding;

    public SecondaryToolbarViewHolder(n4_2 toolbarBinding) {
        super(toolbarBinding.k());
        this.binding = toolbarBinding;
    }
}
