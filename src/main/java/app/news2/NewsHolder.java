/*
 * Holds the news cell's binding so NewsAdapter can set its image, title and date text on each
 * bind.
 */
package app.news2;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.HeaderItemBinding;

public final class NewsHolder extends RecyclerView.ViewHolder {

    public final HeaderItemBinding binding;

    public NewsHolder(HeaderItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
