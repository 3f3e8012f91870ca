/*
 * Row holder: mediaBinding.a() becomes the base holder's itemView, and the binding is kept for
 * later use.
 */
package app.ui.listing;

import androidx.recyclerview.widget.RecyclerView;

public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public final android.support.v4.media.b_2 binding;

    public MediaViewHolder(android.support.v4.media.b_2 mediaBinding) {
        super(mediaBinding.a());
        this.binding = mediaBinding;
    }
}
