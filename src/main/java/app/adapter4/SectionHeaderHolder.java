package app.adapter4;

import androidx.recyclerview.widget.RecyclerView;

import cropcheck.CropCheckBinding;

/**
 * Header row holder; keeps the binding whose root becomes the item view.
 */
public final class SectionHeaderHolder extends RecyclerView.ViewHolder {
    public final CropCheckBinding binding;

    public SectionHeaderHolder(CropCheckBinding cropCheckBinding) {
        super(cropCheckBinding.getRoot());
        this.binding = cropCheckBinding;
    }
}
