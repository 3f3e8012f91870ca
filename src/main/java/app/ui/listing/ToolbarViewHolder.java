/*
 * Row holder that passes toolbarBinding.k() to the base holder and keeps the binding, shaped like
 * SecondaryToolbarViewHolder.
 */
package app.ui.listing;

import androidx.appcompat.widget.n4_2;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarViewHolder extends RecyclerView.ViewHolder {
    public final n4_2 binding;

    public ToolbarViewHolder(n4_2 toolbarBinding) {
        super(toolbarBinding.k());
        this.binding = toolbarBinding;
    }
}
