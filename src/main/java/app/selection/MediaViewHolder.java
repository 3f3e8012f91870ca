/*
 * Row holder that keeps its binding object for later binding. The value it hands RecyclerView as
 * the row must be a CardView, or the cast throws.
 */
package app.selection;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import android.support.v4.media.b_2;

public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public final b_2 binding;

    public MediaViewHolder(b_2 viewBindingHolder) {
        super((CardView) viewBindingHolder.b);
        this.binding = viewBindingHolder;
    }
}
