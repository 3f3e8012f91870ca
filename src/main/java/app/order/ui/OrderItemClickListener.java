/*
 * Handles taps on an order item cell, choosing the action by the position code given at
 * construction. Code 0 passes the item to the adapter's item handler. Code 1 flips the item's
 * expand flag, reports the item and redraws the whole list. Any other code opens the order's
 * tracking link in a Custom Tab launched from the detail activity.
 */
package app.order.ui;

import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;

import com.zallalia.data.model.OrderItem;
import com.zallalia.ui.myOrderDetail.MyOrderDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OrderItemClickListener implements View.OnClickListener {
    public final int position;
    public final OrderItem item;
    public final MyOrderAdapter adapter;

    public OrderItemClickListener(OrderItem item, MyOrderAdapter adapter, int position) {
        this.position = position;
        this.item = item;
        this.adapter = adapter;
    }

    // 0: item click, 1: toggle the details section, otherwise: open the tracking link
    public final void onClick(View view) {
        int i = position;
        OrderItem item = this.item;
        MyOrderAdapter adapter = this.adapter;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.onItemClick.invoke(item);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Toggle rule: null becomes FALSE, TRUE becomes FALSE, and FALSE becomes TRUE. The
                // flag is stored on the item, so notifyDataSetChanged is needed for the rows to
                // rebind and show the new state.
                item.setBottomLayVisible(item.getBottomLayVisible() != null ? Boolean.valueOf(!Intrinsics.areEqual((Object) item.getBottomLayVisible(), (Object) Boolean.TRUE)) : Boolean.FALSE);
                adapter.onToggleClick.invoke(item);
                adapter.notifyDataSetChanged();
                break;
            default:
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // A link equal to "unassigned" or an empty link does nothing on tap.
                if (!Intrinsics.areEqual((Object) String.valueOf(item.getOrderTrackLink()), (Object) "unassigned") && !Intrinsics.areEqual((Object) String.valueOf(item.getOrderTrackLink()), (Object) "")) {
                    String trackLink = String.valueOf(item.getOrderTrackLink());
                    MyOrderDetailActivity myOrderDetailActivity = (MyOrderDetailActivity) adapter.activity;
                    myOrderDetailActivity.getClass();
                    new CustomTabsIntent.Builder().build().launchUrl(myOrderDetailActivity, Uri.parse(trackLink));
                    break;
                }
        }
    }

    /**
     * Shorthand constructor for action 0, the item-click case.
     */
    public OrderItemClickListener(MyOrderAdapter adapter, OrderItem item) {
        this.position = 0;
        this.adapter = adapter;
        this.item = item;
    }
}
