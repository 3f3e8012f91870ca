/*
 * Holds an n4_2 binding for one RecyclerView row; the result of its k() becomes the item view.
 */
package app.evvomex.ui;

import androidx.appcompat.widget.n4_2;
import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final n4_2 binding;

    public HeaderViewHolder(n4_2 itemBinding) {
        super(itemBinding.k());
        this.binding = itemBinding;
    }
}
