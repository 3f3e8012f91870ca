/*
 * Row holder that stores a HeaderItemBinding so bind code can reach its views, using the binding's
 * root as the row view.
 */
package app.section;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.HeaderItemBinding;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public final HeaderItemBinding binding;

    public SectionViewHolder(HeaderItemBinding headerItemBinding) {
        super(headerItemBinding.getRoot());
        this.binding = headerItemBinding;
    }
}
