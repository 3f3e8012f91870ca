/*
 * Handles taps on a cart row's quantity buttons. Kind 0 adds one, and any other kind subtracts one
 * and stops at zero. The count lives in a mutable Ref.IntRef, so the new value carries over to
 * later taps on any listener given the same reference. Each tap writes the new count into the
 * adapter's item at the captured position and shows it in textCount. It then passes the item and
 * the count to the adapter's onItemSelected callback, in that order, so the callback sees an item
 * that already holds the new quantity.
 */
package app.adapter;

import android.view.View;

import com.zallalia.data.model.OrdersItemList;

import app.listeners.CartAdapter;
import app.ui.binding.ExProductListCellBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class QuantityClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Mutable holder for the row's current count. It is changed in place rather than replaced,
     * which is how a tap's result survives into the next tap.
     */
    public final Ref.IntRef counter;
    public final CartAdapter adapter;
    /**
     * Position captured when the listener was built. Both getOrderItem lookups in onClick use it,
     * not the holder's current position.
     */
    public final int position;
    public final ExProductListCellBinding binding;

    public QuantityClickListener(Ref.IntRef counter, CartAdapter cartAdapter, int position, ExProductListCellBinding exProductListCellBinding, int kind) {
        this.kind = kind;
        this.counter = counter;
        this.adapter = cartAdapter;
        this.position = position;
        this.binding = exProductListCellBinding;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Ref.IntRef counter = this.counter;
        int position = this.position;
        ExProductListCellBinding exProductListCellBinding = this.binding;
        CartAdapter cartAdapter = this.adapter;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(counter, "$count");
                Intrinsics.checkNotNullParameter(cartAdapter, "this$0");
                Intrinsics.checkNotNullParameter(exProductListCellBinding, "$this_apply");
                // Example: a count of 3 becomes 4. That 4 is written to the item, shown as "4",
                // and sent to onItemSelected.
                int count = counter.element;
                counter.element = count + 1;
                OrdersItemList orderItem = cartAdapter.getOrderItem(position);
                if (orderItem != null) {
                    orderItem.setQuantity(counter.element);
                }
                exProductListCellBinding.textCount.setText(String.valueOf(counter.element));
                // The item is looked up again after the update. The update above just skips a
                // missing item, but checkNotNull here throws if the position has no item.
                OrdersItemList changedItem = cartAdapter.getOrderItem(position);
                Intrinsics.checkNotNull(changedItem);
                cartAdapter.onItemSelected.invoke(changedItem, Integer.valueOf(counter.element));
                return;
            default:
                Intrinsics.checkNotNullParameter(counter, "$count");
                Intrinsics.checkNotNullParameter(cartAdapter, "this$0");
                Intrinsics.checkNotNullParameter(exProductListCellBinding, "$this_apply");
                // Example: a count of 0 first becomes -1 and is then reset to 0. Repeated taps
                // keep sending 0 to the item, the text and the callback.
                int previous = counter.element;
                counter.element = previous - 1;
                // never let the quantity drop below zero
                if (previous - 1 < 0) {
                    counter.element = 0;
                }
                OrdersItemList decreasedItem = cartAdapter.getOrderItem(position);
                if (decreasedItem != null) {
                    decreasedItem.setQuantity(counter.element);
                }
                exProductListCellBinding.textCount.setText(String.valueOf(counter.element));
                // The same double lookup as the increment branch: a missing item is tolerated for
                // setQuantity but fails checkNotNull before the callback.
                OrdersItemList updatedItem = cartAdapter.getOrderItem(position);
                Intrinsics.checkNotNull(updatedItem);
                cartAdapter.onItemSelected.invoke(updatedItem, Integer.valueOf(counter.element));
                return;
        }
    }
}
