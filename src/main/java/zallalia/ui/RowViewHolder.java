package zallalia.ui;

import androidx.recyclerview.widget.f2_2;

import app.ui.binding.TextItemBinding;

/**
 * Passes the binding's root up as its view and keeps the binding for child access.
 */
public final class RowViewHolder extends f2_2 {
    public final TextItemBinding binding;

    public RowViewHolder(TextItemBinding textItemBinding) {
        super(textItemBinding.root);
        this.binding = textItemBinding;
    }
}
