package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LabourItemBinding;

/**
 * A row of the agent's crop figures (MultiTypeListAdapter type 1); the binding's root becomes the item view.
 */
public final class CropMatricesHolder extends RecyclerView.ViewHolder {
    public final LabourItemBinding binding;

    public CropMatricesHolder(LabourItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
