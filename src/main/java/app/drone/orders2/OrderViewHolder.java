/*
 * Wraps one order-row binding. The superclass gets the binding's root view, and the binding is
 * kept so OrderListAdapter can fill its views on bind.
 */
package app.drone.orders2;

import androidx.recyclerview.widget.f2_2;

import app.ui.binding.SoilTestingItemBinding;

public final class OrderViewHolder extends f2_2 {
    public final SoilTestingItemBinding binding;

    public OrderViewHolder(SoilTestingItemBinding soilTestingItemBinding) {
        super(soilTestingItemBinding.root);
        this.binding = soilTestingItemBinding;
    }
}
