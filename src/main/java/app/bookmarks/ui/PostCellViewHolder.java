/*
 * Keeps the cell's TabPagerBinding next to its root view, so each bind reuses the views already
 * found.
 */
package app.bookmarks.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TabPagerBinding;

public final class PostCellViewHolder extends RecyclerView.ViewHolder {

    public final TabPagerBinding binding;

    public PostCellViewHolder(TabPagerBinding tabPagerBinding) {
        super(tabPagerBinding.rootView);
        this.binding = tabPagerBinding;
    }
}
