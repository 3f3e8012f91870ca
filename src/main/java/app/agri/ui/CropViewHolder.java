/*
 * Holds a crop cell's inflated MiriRoCellBinding so adapters reach its views directly, with the
 * binding's root serving as itemView.
 */
package app.agri.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MiriRoCellBinding;

public final class CropViewHolder extends RecyclerView.ViewHolder {
    public final MiriRoCellBinding binding;

    public CropViewHolder(MiriRoCellBinding miriRoCellBinding) {
        super(miriRoCellBinding.root);
        this.binding = miriRoCellBinding;
    }
}
