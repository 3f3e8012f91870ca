/*
 * Holds a side-menu row's binding so the adapter can reach its views; the binding's root becomes
 * the item view.
 */
package z8;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.HeaderItemBinding;

/** The side menu row's holder (layout_menu_item). */
public final class MenuHolder extends RecyclerView.ViewHolder {
    public final HeaderItemBinding binding;

    public MenuHolder(HeaderItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
