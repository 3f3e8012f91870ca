/*
 * ViewHolder that keeps a MiriRoCellBinding for later binds, with the binding's root used as the
 * item view.
 */
package app.ui.form;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MiriRoCellBinding;

public final class FormHolder extends RecyclerView.ViewHolder {
    public final MiriRoCellBinding binding;

    public FormHolder(MiriRoCellBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
