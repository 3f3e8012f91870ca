package holders;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NewsItemCellBinding;

/** A row bound by a NewsItemCellBinding; the item view is its root. */
public final class NewsViewHolder extends RecyclerView.ViewHolder {
    public final NewsItemCellBinding binding;

    public NewsViewHolder(NewsItemCellBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
