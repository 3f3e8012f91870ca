/*
 * ViewHolder that keeps a ChipBinding so binds can reach its views; the binding's root becomes the
 * item view.
 */
package app.ui.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ChipBinding;

public final class ViewBindingHolder extends RecyclerView.ViewHolder {
    public final ChipBinding binding;

    public ViewBindingHolder(ChipBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
