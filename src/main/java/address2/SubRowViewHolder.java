/*
 * Row holder that keeps a HeaderItemBinding and registers its root as the item view, so binding
 * code reaches child views through the stored binding.
 */
package address2;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.HeaderItemBinding;

public final class SubRowViewHolder extends RecyclerView.ViewHolder {
    public final HeaderItemBinding binding;

    public SubRowViewHolder(HeaderItemBinding HeaderItemBinding) {
        super(HeaderItemBinding.getRoot());

        this.binding = HeaderItemBinding;
    }


}
