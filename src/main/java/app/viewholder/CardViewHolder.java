/*
 * Keeps a b_2 binding and passes its b field, cast to CardView, to RecyclerView.ViewHolder as the
 * item view.
 */
package app.viewholder;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import android.support.v4.media.b_2;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final b_2 binding;

    public CardViewHolder(b_2 binding) {
        super((CardView) binding.b);
        this.binding = binding;
    }
}
