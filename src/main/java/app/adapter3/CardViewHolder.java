/*
 * Holds the n4_2 binding in a RecyclerView holder; its field b, cast to CardView, becomes the item
 * view.
 */
package app.adapter3;

import androidx.appcompat.widget.n4_2;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final n4_2 binding;

    public CardViewHolder(n4_2 cardBinding) {
        super((CardView) cardBinding.b);
        this.binding = cardBinding;
    }
}
