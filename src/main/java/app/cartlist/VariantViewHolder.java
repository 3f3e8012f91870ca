/*
 * Holds a variant row's n4_2 binding, passing the View that its k() returns to RecyclerView as the
 * row.
 */
package app.cartlist;

import androidx.appcompat.widget.n4_2;
import androidx.recyclerview.widget.RecyclerView;

public final class VariantViewHolder extends RecyclerView.ViewHolder {
    public final n4_2 binding;

    public VariantViewHolder(n4_2 n4_2Var) {
        super(n4_2Var.k());
        this.binding = n4_2Var;
    }
}
