/*
 * Row holder for coupon rows; it gives the binding's root view to RecyclerView and keeps the
 * binding so onBindViewHolder can fill its views.
 */
package renvezo.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.paging.ActiveItemBinding;

public final class CouponViewHolder extends RecyclerView.ViewHolder {

    public final ActiveItemBinding binding;

    public CouponViewHolder(ActiveItemBinding activeItemBinding) {
        super(activeItemBinding.getRoot());
        this.binding = activeItemBinding;
    }
}
