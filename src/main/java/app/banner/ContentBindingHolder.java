/*
 * Wraps a HeaderItemBinding as a RecyclerView holder, using the binding's root view as the row
 * view and keeping the binding.
 */
package app.banner;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.HeaderItemBinding;

public final class ContentBindingHolder extends RecyclerView.ViewHolder {
    public final HeaderItemBinding binding;

    public ContentBindingHolder(HeaderItemBinding headerItemBinding) {
        super(headerItemBinding.getRoot());
        this.binding = headerItemBinding;
    }
}
