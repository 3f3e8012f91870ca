package pest;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ChipBinding;

/**
 * A pest selection cell (layout_select_pest_cell): its check box is reached through the binding.
 */
public final class PestViewHolder extends RecyclerView.ViewHolder {
    public final ChipBinding binding;

    public PestViewHolder(ChipBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
