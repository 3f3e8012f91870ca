/*
 * Reacts to LiveData values for the orders screen. Action 0 hands each new PagedList to the
 * activity's orderAdapter, and other actions switch between the content and progress views on a
 * loading flag.
 */
package app.orders;

import android.view.View;

import androidx.lifecycle.Observer;

import com.zallalia.ui.myOrder.MyOrdersActivity;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * LiveData observer for the orders screen. Action 0 expects a PagedList and any other value
 * expects a Boolean; a payload of the wrong type fails at the cast.
 */
public final class OrderObserver implements Observer {
    // Selects what is observed: 0 = paged orders, otherwise the loading flag.
    public final int action;
    public final MyOrdersActivity activity;

    public OrderObserver(MyOrdersActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.action) {
            case 0: {
                PagedList event = (PagedList) obj;
                MyOrdersActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PagedListAdapter pagedItemAdapter = activity.orderAdapter;
                if (pagedItemAdapter != null) {
                    pagedItemAdapter.submitList(event);
                    return;
                } else {
                    // The activity must assign orderAdapter before any list arrives; otherwise
                    // this throws UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("orderAdapter");
                    throw null;
                }
            }
            default: {
                Boolean bool = (Boolean) obj;
                MyOrdersActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null flag fails here with an exception naming "it", before the value is
                // unboxed.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // true shows the progress view and hides the content, and false does the reverse.
                // After each value, one view is visible and the other is gone.
                if (bool.booleanValue()) {
                    activity.getBinding().contentView.setVisibility(View.GONE);
                    activity.getBinding().progressView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    activity.getBinding().contentView.setVisibility(View.VISIBLE);
                    activity.getBinding().progressView.setVisibility(View.GONE);
                    return;
                }
            }
        }
    }
}
