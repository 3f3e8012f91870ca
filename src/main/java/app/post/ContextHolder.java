/*
 * RecyclerView row holder that wraps a HeaderItemBinding, passing its root up and keeping the
 * binding so an adapter can fill it.
 */
package app.post;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.HeaderItemBinding;

public final class ContextHolder extends RecyclerView.ViewHolder {
    public final HeaderItemBinding binding;

    public ContextHolder(HeaderItemBinding headerItemBinding) {
        super(headerItemBinding.getRoot());
        binding = headerItemBinding;
    }
}
