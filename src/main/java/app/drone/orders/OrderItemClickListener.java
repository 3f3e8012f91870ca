/*
 * Click listener for one order row; it holds the row's item and the adapter whose callbacks it
 * calls, and the constructor used fixes the action.
 */
package app.drone.orders;

import android.view.View;

import com.zallalia.data.model.OrderDroneItem;

import kotlin.jvm.internal.Intrinsics;

// action 0 selects the order item, any other value toggles its bottom layout
public final class OrderItemClickListener implements View.OnClickListener {
    public final int action;
    public final OrderDroneItem item;
    public final OrderItemAdapter adapter;

    /**
     * Item-first argument order gives action 1, the toggle; the adapter-first constructor below
     * gives action 0.
     */
    public OrderItemClickListener(OrderDroneItem orderDroneItem, OrderItemAdapter orderItemAdapter) {
        this.action = 1;
        this.item = orderDroneItem;
        this.adapter = orderItemAdapter;
    }

    public OrderItemClickListener(OrderItemAdapter orderItemAdapter, OrderDroneItem orderDroneItem) {
        this.action = 0;
        this.adapter = orderItemAdapter;
        this.item = orderDroneItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        OrderDroneItem orderDroneItem = this.item;
        OrderItemAdapter orderItemAdapter = this.adapter;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(orderItemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(orderDroneItem, "$item");
                orderItemAdapter.onSelect.invoke(orderDroneItem);
                return;
            default:
                Intrinsics.checkNotNullParameter(orderDroneItem, "$item");
                Intrinsics.checkNotNullParameter(orderItemAdapter, "this$0");
                // The flag cycles from null to FALSE, FALSE to TRUE and TRUE to FALSE; the adapter
                // shows the container only for FALSE, so a first tap on a null row expands it.
                orderDroneItem.setBottomLayVisible(orderDroneItem.getBottomLayVisible() != null ? Boolean.valueOf(!Intrinsics.areEqual(orderDroneItem.getBottomLayVisible(), Boolean.TRUE)) : Boolean.FALSE);
                // onToggle runs after the flag is set, so it sees the new value;
                // notifyDataSetChanged then rebinds every row, not just this one.
                orderItemAdapter.onToggle.invoke(orderDroneItem);
                orderItemAdapter.notifyDataSetChanged();
                return;
        }
    }
}
