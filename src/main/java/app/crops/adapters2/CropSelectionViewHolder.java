/*
 * Holds the inflated crop cell binding for CropSelectionAdapter; the binding's root view becomes
 * this holder's itemView.
 */
package app.crops.adapters2;

import androidx.appcompat.widget.CropCellBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class CropSelectionViewHolder extends RecyclerView.ViewHolder {

    public final CropCellBinding binding;

    public CropSelectionViewHolder(CropCellBinding cropCellBinding) {
        super(cropCellBinding.getRoot());
        this.binding = cropCellBinding;
    }
}
