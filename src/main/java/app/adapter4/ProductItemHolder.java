/*
 * Wraps a product card binding and uses the view returned by its a() as the item view for
 * HomeProductAdapter's product mode.
 */
package app.adapter4;

import android.support.v4.media.b_2;

import androidx.recyclerview.widget.RecyclerView;

public final class ProductItemHolder extends RecyclerView.ViewHolder {
    public final b_2 binding;

    public ProductItemHolder(b_2 viewBindingHolder) {
        super(viewBindingHolder.a());
        this.binding = viewBindingHolder;
    }
}
