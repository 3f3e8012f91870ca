/*
 * RecyclerView holder that keeps the crop cell binding so CropAdapter can reach its views.
 */
package app.soil.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MiriRoCellBinding;

public final class CropViewHolder extends RecyclerView.ViewHolder {
    public final MiriRoCellBinding binding;

    public CropViewHolder(MiriRoCellBinding miriRoCellBinding) {
        super(miriRoCellBinding.root);
        this.binding = miriRoCellBinding;
    }
}
