/*
 * Row holder that keeps a LayoutBindings and uses its root view as the row's item view.
 */
package visits2;

import androidx.recyclerview.widget.f2_2;

import app.ui.binding.LayoutBindings;

public final class VisitViewHolder extends f2_2 {

    public final LayoutBindings binding;

    public VisitViewHolder(LayoutBindings binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
