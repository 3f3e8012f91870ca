/*
 * Holds the inflated news row binding so the adapter can reach its views, and uses the binding's
 * root as the item view.
 */
package news;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NewsItemCellBinding;

public final class NewsViewHolder extends RecyclerView.ViewHolder {
    public final NewsItemCellBinding binding;

    public NewsViewHolder(NewsItemCellBinding newsItemCellBinding) {
        super(newsItemCellBinding.rootView);
        this.binding = newsItemCellBinding;
    }
}
