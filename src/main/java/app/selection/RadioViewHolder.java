/*
 * Row holder that stores a HeaderItemBinding, whose radio button RadioClickListener checks, and
 * uses the binding's root as the row view.
 */
package app.selection;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.HeaderItemBinding;

public final class RadioViewHolder extends RecyclerView.ViewHolder {
    public final HeaderItemBinding binding;

    public RadioViewHolder(HeaderItemBinding headerItemBinding) {
        super(headerItemBinding.getRoot());
        this.binding = headerItemBinding;
    }
}
