/*
 * ViewHolder for a community post row, keeping its TabPagerBinding, whose rootView becomes the
 * item view.
 */
package app.postactions;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TabPagerBinding;

public final class CommunityPostHolder extends RecyclerView.ViewHolder {
    public final TabPagerBinding binding;

    public CommunityPostHolder(TabPagerBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
