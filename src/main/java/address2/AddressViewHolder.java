/*
 * Row holder that keeps the given binding object and passes the view returned by its k() to
 * RecyclerView as the row's view.
 */
package address2;

import androidx.appcompat.widget.n4_2;
import androidx.recyclerview.widget.RecyclerView;

public final class AddressViewHolder extends RecyclerView.ViewHolder {
    public final n4_2 binding;

    public AddressViewHolder(n4_2 n4Var) {
        super(n4Var.k());
        this.binding = n4Var;

    }


}
