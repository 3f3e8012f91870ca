/*
 * Holds a LabourItemBinding for one RecyclerView row, giving its root view to the base holder and
 * keeping the binding for later use.
 */
package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LabourItemBinding;

public final class AddAddressHolder extends RecyclerView.ViewHolder {
   public final LabourItemBinding binding;

    public AddAddressHolder(LabourItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
