/*
 * Holds an n4_2 binding for one RecyclerView row, using its b field, cast to MaterialCardView, as
 * the item view.
 */
package app.evvomex.ui;

import androidx.appcompat.widget.n4_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final n4_2 binding;

    public CardViewHolder(n4_2 itemBinding) {
        super((MaterialCardView) itemBinding.b);
        this.binding = itemBinding;
    }
}
