/*
 * Row holder whose item view is the HeaderItemBinding's root view; the binding stays in a public
 * field so its views can be reached.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.HeaderItemBinding;

public final class WrappedViewHolder extends RecyclerView.ViewHolder {
    public final HeaderItemBinding binding;

    public WrappedViewHolder(HeaderItemBinding wrappedBinding) {
        super(wrappedBinding.getRoot());
        this.binding = wrappedBinding;
    }
}
