package visits2;

import androidx.recyclerview.widget.f2_2;

import app.ui.binding.TextItemBinding;

/**
 * Keeps the text item binding; its root becomes the holder's itemView.
 */
public final class SimpleViewHolder extends f2_2 {

    public final TextItemBinding binding;

    public SimpleViewHolder(TextItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
