/*
 * Handles a pick in a quantity dropdown for one adapter row, with the kind choosing between
 * CartAdapter (0) and MultiTypeAdapter (any other value). The row position and the option list are
 * fixed at construction, and the clicked index selects a value from that list; e.g. index 0 of
 * CartAdapter's options is 1. The cart branch passes the item, the quantity and the position to
 * onQtyAction; the other branch passes only the item and the quantity to the adapter's extra
 * callback.
 */
package app.cart2;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.banner.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ItemSelectListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    /**
     * Fixed when the row is bound, so it must still match the item's index when the click arrives.
     */
    public final int position;
    /**
     * Must be the list the dropdown shows; a shorter list makes get(i) throw
     * IndexOutOfBoundsException.
     */
    public final Ref.ObjectRef qty;

    public ItemSelectListener(RecyclerView.Adapter adapter, int i, Ref.ObjectRef qty, int i2) {
        this.kind = i2;
        this.adapter = adapter;
        this.position = i;
        this.qty = qty;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int kind = this.kind;
        int position = this.position;
        Ref.ObjectRef qty = this.qty;
        RecyclerView.Adapter adapter = this.adapter;
        // Passes the item at the bound position and the picked quantity to the adapter's callback
        switch (kind) {
            case 0:
                CartAdapter cartAdapter = (CartAdapter) adapter;
                Intrinsics.checkNotNullParameter(cartAdapter, "this$0");
                Intrinsics.checkNotNullParameter(qty, "$qty");
                Object cartItem = cartAdapter.cartList.get(position);
                // i is the clicked dropdown row, not the adapter position.
                Object obj = ((List) qty.element).get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "qty[i]");
                cartAdapter.onQtyAction.invoke(cartItem, obj, Integer.valueOf(position));
                break;
            default:
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) adapter;
                Intrinsics.checkNotNullParameter(multiTypeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(qty, "$qty");
                // extra must hold a Function2, or the cast throws ClassCastException.
                Function2 function = (Function2) multiTypeAdapter.extra;
                Object obj2 = multiTypeAdapter.items.get(position);
                Object obj3 = ((List) qty.element).get(i);
                Intrinsics.checkNotNullExpressionValue(obj3, "qty[i]");
                function.invoke(obj2, obj3);
                break;
        }
    }
}
