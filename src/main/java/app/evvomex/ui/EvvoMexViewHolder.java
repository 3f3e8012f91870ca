package app.evvomex.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LayoutBindings;

/**
 * Holder that EvvoMexAdapter creates; the binding root becomes its itemView.
 */
public final class EvvoMexViewHolder extends RecyclerView.ViewHolder {
    public final LayoutBindings binding;

    public EvvoMexViewHolder(LayoutBindings layoutBindings) {
        super(layoutBindings.getRoot());
        this.binding = layoutBindings;
    }
}
