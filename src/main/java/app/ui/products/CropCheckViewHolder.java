/*
 * Holds a CropCheckBinding whose root becomes the item view; provider and binding both refer to
 * that same binding object.
 */
package app.ui.products;

import androidx.recyclerview.widget.RecyclerView;

import databinding.CropCheckBinding;

public final class CropCheckViewHolder extends RecyclerView.ViewHolder {
    public final CropCheckBinding provider;
    public final CropCheckBinding binding;

    public CropCheckViewHolder(CropCheckBinding setItemList) {
        super(setItemList.getRoot());
        this.provider = setItemList;
        this.binding = setItemList;
    }
}
