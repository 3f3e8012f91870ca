/*
 * Handles a choice from a cart row's quantity dropdown. The qty ref holds the offered quantities,
 * weight holds the row's maximum and context holds the Context used for toasts. A choice within
 * the maximum goes with the cart item to the adapter's callback. A larger one shows a toast and
 * puts the item's saved quantity back into the dropdown text.
 */
package app.cartlist;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import app.ui.binding.ProductCellBinding;

import com.zallalia.data.model.CartItemsItem;

import functions.SuspendFunction2;

import app.holder.CartAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtils;

public final class QuantityItemClickListener implements AdapterView.OnItemClickListener {
    public final ProductCellBinding binding;
    public final Ref.ObjectRef context;
    public final Ref.ObjectRef qty;
    public final int position;
    public final Ref.IntRef weight;
    public final CartAdapter adapter;

    /**
     * Arguments are stored by meaning, not by position: the first ref becomes qty and the fifth
     * becomes context.
     */
    public QuantityItemClickListener(Ref.ObjectRef dialogHolder, Ref.IntRef counter, CartAdapter cartAdapter, int i, Ref.ObjectRef dialogHolder2, ProductCellBinding productCellBinding) {
        this.qty = dialogHolder;
        this.weight = counter;
        this.adapter = cartAdapter;
        this.position = i;
        this.context = dialogHolder2;
        this.binding = productCellBinding;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        Ref.ObjectRef dialogHolder = this.qty;
        Intrinsics.checkNotNullParameter(dialogHolder, "$qty");
        Ref.IntRef counter = this.weight;
        Intrinsics.checkNotNullParameter(counter, "$weight");
        CartAdapter cartAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(cartAdapter, "this$0");
        Ref.ObjectRef dialogHolder2 = this.context;
        Intrinsics.checkNotNullParameter(dialogHolder2, "$context");
        ProductCellBinding productCellBinding = this.binding;
        Intrinsics.checkNotNullParameter(productCellBinding, "$this_apply");
        // The dropdown index i indexes the qty list directly, so both must hold the same entries
        // in the same order.
        Object obj = ((List) dialogHolder.element).get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "qty[i]");
        int intValue = ((Number) obj).intValue();
        int i2 = counter.element;
        int i3 = this.position;
        CartAdapter cartAdapter2 = this.adapter;
        // With qty [1, 2, 5] and weight 3, picking index 1 sends (item, 2) to the callback, while
        // picking index 2 finds 5 > 3 and takes the toast path.
        if (intValue <= i2) {
            kotlin.jvm.functions.Function2 suspendFunction2 = (kotlin.jvm.functions.Function2) cartAdapter.callback;
            // Uses the row position captured when this listener was built.
            Object obj2 = ((List) cartAdapter2.items).get(i3);
            Object obj3 = ((List) dialogHolder.element).get(i);
            Intrinsics.checkNotNullExpressionValue(obj3, "qty[i]");
            suspendFunction2.invoke(obj2, obj3);
            return;
        }
        // The message quotes the maximum, and the text reset after it makes the field show the
        // item's stored quantity instead of the rejected choice.
        ToastUtils.makeToast((Context) dialogHolder2.element, "Your maximum limited is " + i2, 0, 3).show();
        ((AutoCompleteTextView) productCellBinding.quantityDropdown).setText(String.valueOf(((CartItemsItem) ((List) cartAdapter2.items).get(i3)).getQuantity()));
    }
}
