/*
 * Raises a variant's cart count by one on click when both the row maximum and the variant's stock
 * allow it. The count ref carries the row's current count across clicks. On success the new value
 * goes into the variant's cartCount, the binding's h text view and the adapter listener, which
 * also receives the whole data list. On refusal a toast gives the reason.
 */
package app.cartlist;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.n4_2;

import com.zallalia.data.model.VariantsItem;

import functions.SuspendFunction2;

import java.util.List;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtils;

public final class StockIncrementClickListener implements View.OnClickListener {
    public final n4_2 binding;
    public final Ref.ObjectRef context;
    public final Ref.IntRef count;
    public final int position;
    public final Ref.IntRef weight;
    public final MultiViewAdapter adapter;

    /**
     * The first IntRef becomes count and the second becomes weight, the maximum.
     */
    public StockIncrementClickListener(Ref.IntRef counter, Ref.IntRef counter2, MultiViewAdapter multiViewAdapter, int i, n4_2 n4_2Var, Ref.ObjectRef dialogHolder) {
        this.count = counter;
        this.weight = counter2;
        this.adapter = multiViewAdapter;
        this.position = i;
        this.binding = n4_2Var;
        this.context = dialogHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Ref.IntRef counter = this.count;
        Intrinsics.checkNotNullParameter(counter, "$count");
        Ref.IntRef counter2 = this.weight;
        Intrinsics.checkNotNullParameter(counter2, "$weight");
        MultiViewAdapter multiViewAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(multiViewAdapter, "this$0");
        n4_2 n4_2Var = this.binding;
        Intrinsics.checkNotNullParameter(n4_2Var, "$this_apply");
        Ref.ObjectRef dialogHolder = this.context;
        Intrinsics.checkNotNullParameter(dialogHolder, "$context");
        int i = counter.element;
        Context context;
        String message;
        // The maximum is tested before stock, so when both block, the maximum message is shown.
        // With count 2, weight 5 and stock 2 the stock message appears; with stock 4 the count
        // becomes 3.
        if (i >= counter2.element) {
            context = (Context) dialogHolder.element;
            message = "Your maximum limited reached";
        } else {
            List list = (List) multiViewAdapter.data;
            int i2 = this.position;
            Integer stock = ((VariantsItem) list.get(i2)).getStock();
            // A null stock fails here instead of being treated as zero.
            Intrinsics.checkNotNull(stock);
            if (i >= stock.intValue()) {
                context = (Context) dialogHolder.element;
                message = "Not enough stock to purchase";
            } else {
                int i3 = counter.element + 1;
                counter.element = i3;
                ((VariantsItem) list.get(i2)).setCartCount(i3);
                ((TextView) n4_2Var.h).setText(String.valueOf(counter.element));
                ((kotlin.jvm.functions.Function2) multiViewAdapter.listener).invoke(Integer.valueOf(counter.element), list);
                return;
            }
        }
        // Both refusals end here with the message picked above, leaving count unchanged.
        ToastUtils.makeToast(context, message, 0, 3).show();
    }
}
