/*
 * Keeps a CellItemBinding and passes its root view to the f2_2 constructor, so bind code reaches
 * child views through binding.
 */
package app.viewholder;

import androidx.recyclerview.widget.f2_2;

import app.ui.binding.CellItemBinding;

public final class BindingViewHolder extends f2_2 {
    public final CellItemBinding binding;

    public BindingViewHolder(CellItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
