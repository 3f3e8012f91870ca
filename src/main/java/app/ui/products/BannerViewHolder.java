/*
 * Holds a `CropCheckBinding` so a `RecyclerView` row can reach its bound views directly without
 * looking them up again.
 */
package app.ui.products;

import androidx.recyclerview.widget.RecyclerView;

import databinding.CropCheckBinding;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final CropCheckBinding binding;

    public BannerViewHolder(CropCheckBinding cropCheckBinding) {
        super(cropCheckBinding.getRoot());
        this.binding = cropCheckBinding;
    }
}
