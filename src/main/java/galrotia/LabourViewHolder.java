/*
 * Holds one labour row's view binding, so LabourAdapter can fill the row's views without looking
 * them up again.
 */
package galrotia;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LabourItemBinding;

public final class LabourViewHolder extends RecyclerView.ViewHolder {
    public final LabourItemBinding binding;

    public LabourViewHolder(LabourItemBinding labourItemBinding) {
        super(labourItemBinding.root);
        this.binding = labourItemBinding;
    }
}
