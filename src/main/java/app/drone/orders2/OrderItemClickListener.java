/*
 * Handles clicks on an order row's action views. At click time it looks up the row's live adapter
 * position, drops the click when that is NO_POSITION, and passes the item at that index of the
 * adapter's current list to onItemClick for action 0 or to onCancelClick for any other action.
 */
package app.drone.orders2;

import android.view.View;
import android.view.ViewParent;
import androidx.recyclerview.widget.RecyclerView;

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
        int position = currentPosition(it);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        OrderListAdapter orderListAdapter = this.adapter;
        switch (action) {
            case 0:
                // The item is fetched at click time using the row's current adapter position.
                orderListAdapter.onItemClick.invoke(orderListAdapter.getCurrentList().get(position));
                return;
            default:
                orderListAdapter.onCancelClick.invoke(orderListAdapter.getCurrentList().get(position));
                return;
        }
    }

    /**
     * Climbs the parents until one is a RecyclerView; the view just below it is the row, and its
     * adapter position is returned. A view with no RecyclerView ancestor, such as a detached one,
     * falls back to the position captured at bind time.
     */
    private int currentPosition(View it) {
        View child = it;
        ViewParent parent = child.getParent();
        while (parent instanceof View && !(parent instanceof RecyclerView)) {
            child = (View) parent;
            parent = child.getParent();
        }
        return parent instanceof RecyclerView ? ((RecyclerView) parent).getChildAdapterPosition(child) : this.position;
    }
}
