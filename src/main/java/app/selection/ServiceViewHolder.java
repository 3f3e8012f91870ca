package app.selection;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CellItemBinding;

/** One service of a soil-test plan (the service's name in binding.text). */
public final class ServiceViewHolder extends RecyclerView.ViewHolder {
    public final CellItemBinding binding;

    public ServiceViewHolder(CellItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
