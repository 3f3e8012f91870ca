/*
 * Holds a store row's n4_2 binding so the adapter can reach its views, passing binding.k() to
 * super as the item view.
 */
package app.listeners;

import androidx.appcompat.widget.n4_2;
import androidx.recyclerview.widget.RecyclerView;

public final class StoreItemViewHolder extends RecyclerView.ViewHolder {
    public final n4_2 binding;
    public StoreItemViewHolder(n4_2 binding){
        super(binding.k());
        this.binding=binding;
    }
}
