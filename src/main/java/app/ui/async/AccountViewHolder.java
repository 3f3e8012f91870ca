package app.ui.async;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextItemBinding;

/** One of the farmer's crops, by name (layout_crop_text_item). */
public final class AccountViewHolder extends RecyclerView.ViewHolder {
    public final TextItemBinding binding;

    public AccountViewHolder(TextItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
