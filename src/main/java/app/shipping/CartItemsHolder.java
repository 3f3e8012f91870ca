/*
 * Keeps a b_2 binding, with the View from its a() as the item view, so binding code can reach it.
 */
package app.shipping;

import androidx.recyclerview.widget.RecyclerView;

public final class CartItemsHolder extends RecyclerView.ViewHolder {
    public final android.support.v4.media.b_2 binding;

    public CartItemsHolder(android.support.v4.media.b_2 viewBindingHolder) {
        super(viewBindingHolder.a());
        this.binding = viewBindingHolder;
    }
}
