package app.drone.orders2;

import android.view.View;

/**
 * action 0 calls onItemClick; any other value calls onCancelClick.
 */
public final class OrderItemClickListener implements View.OnClickListener {
    public final int action;
    public final OrderListAdapter adapter;
    public final int position;

    public OrderItemClickListener(OrderListAdapter orderListAdapter, int position, int action) {
        this.action = action;
        this.adapter = orderListAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int action = this.action;
        int position = this.position;
        OrderListAdapter orderListAdapter = this.adapter;
        switch (action) {
            case 0:
                // The item is fetched at click time using the position captured at bind time.
                orderListAdapter.onItemClick.invoke(orderListAdapter.getCurrentList().get(position));
                return;
            default:
                orderListAdapter.onCancelClick.invoke(orderListAdapter.getCurrentList().get(position));
                return;
        }
    }
}
