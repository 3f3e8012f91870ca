/*
 * Keeps an address row's n4_2 binding, with the View from k() as the item view, for
 * AddressAdapter.
 */
package app.shipping;

import androidx.appcompat.widget.n4_2;
import androidx.recyclerview.widget.RecyclerView;

public final class AddressViewHolder extends RecyclerView.ViewHolder {
    public final n4_2 binding;

    public AddressViewHolder(n4_2 itemAddressBinding) {
        super(itemAddressBinding.k());
        this.binding = itemAddressBinding;
    }
}
