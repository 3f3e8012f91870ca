/*
 * RecyclerView row holder built from a CellItemBinding's root view; the binding itself is not
 * kept.
 */
package app.post;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CellItemBinding;

public final class ConfigHolder extends RecyclerView.ViewHolder {
    public ConfigHolder(CellItemBinding productCellItemBinding) {
        super(productCellItemBinding.root);
    }
}
