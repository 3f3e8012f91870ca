/*
 * View holder for a MiriRoCellBinding row: its root view goes to the f2_2 base, and the binding is
 * kept so the row's child views stay reachable without lookups.
 */
package zallalia.ui;

import androidx.recyclerview.widget.f2_2;

import app.ui.binding.MiriRoCellBinding;

public final class ItemViewHolder extends f2_2 {
    public final MiriRoCellBinding binding;

    public ItemViewHolder(MiriRoCellBinding miriRoCellBinding) {
        super(miriRoCellBinding.root);
        this.binding = miriRoCellBinding;
    }
}
