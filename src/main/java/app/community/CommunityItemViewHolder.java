package app.community;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LabourItemBinding;

public final class CommunityItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * The row view is the binding's root, so each holder owns exactly one inflated
     * LabourItemBinding.
     */
    public final LabourItemBinding binding;

    public CommunityItemViewHolder(LabourItemBinding labourItemBinding) {
        super(labourItemBinding.root);
        this.binding = labourItemBinding;
    }
}
