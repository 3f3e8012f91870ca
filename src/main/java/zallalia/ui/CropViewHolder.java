package zallalia.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MiriRoCellBinding;

/**
 * A crop of a farm (MultiTypeListAdapter type 0); the binding's root becomes the item view.
 */
public final class CropViewHolder extends RecyclerView.ViewHolder {
    public final MiriRoCellBinding binding;

    public CropViewHolder(MiriRoCellBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
