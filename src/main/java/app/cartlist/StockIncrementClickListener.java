package app.cartlist;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.n4_2;

import com.zallalia.data.model.VariantsItem;

import functions.SuspendFunction2;

import java.util.List;

import runtime.Counter;
import runtime.DialogHolder;
import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtils;

/**
 * Raises a variant's cart count by one, but only while the count stays below both the weight limit
 * and the stock.
 */
public final class StockIncrementClickListener implements View.OnClickListener {
    public final n4_2 binding;
    public final DialogHolder context;
    public final Counter count;
    public final int position;
    public final Counter weight;
    public final MultiViewAdapter adapter;

    public StockIncrementClickListener(Counter counter, Counter counter2, MultiViewAdapter multiViewAdapter, int i, n4_2 n4_2Var, DialogHolder dialogHolder) {
        this.count = counter;
        this.weight = counter2;
        this.adapter = multiViewAdapter;
        this.position = i;
        this.binding = n4_2Var;
        this.context = dialogHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Counter counter = this.count;
        Intrinsics.checkNotNullParameter(counter, "$count");
        Counter counter2 = this.weight;
        Intrinsics.checkNotNullParameter(counter2, "$weight");
        MultiViewAdapter multiViewAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(multiViewAdapter, "this$0");
        n4_2 n4_2Var = this.binding;
        Intrinsics.checkNotNullParameter(n4_2Var, "$this_apply");
        DialogHolder dialogHolder = this.context;
        Intrinsics.checkNotNullParameter(dialogHolder, "$context");
        int i = counter.value;
        Context context;
        String message;
        // The limit is checked first, so at the limit its message shows even when the stock is
        // also used up.
        if (i >= counter2.value) {
            context = (Context) dialogHolder.value;
            message = "Your maximum limited reached";
        } else {
            List list = (List) multiViewAdapter.data;
            int i2 = this.position;
            Integer stock = ((VariantsItem) list.get(i2)).getStock();
            // A variant with null stock throws here.
            Intrinsics.checkNotNull(stock);
            // For example, a count of 3 with stock 3 is refused, while a count of 2 becomes 3.
            if (i >= stock.intValue()) {
                context = (Context) dialogHolder.value;
                message = "Not enough stock to purchase";
            } else {
                // The counter, the variant and the label are all updated before the listener
                // receives the new count and the full list.
                int i3 = counter.value + 1;
                counter.value = i3;
                ((VariantsItem) list.get(i2)).setCartCount(i3);
                ((TextView) n4_2Var.h).setText(String.valueOf(counter.value));
                ((SuspendFunction2) multiViewAdapter.listener).invoke(Integer.valueOf(counter.value), list);
                return;
            }
        }
        ToastUtils.makeToast(context, message, 0, 3).show();
    }
}
