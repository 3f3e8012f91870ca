/*
 * Shows the items of one order in a RecyclerView, one product cell per item. onCreateViewHolder
 * inflates a cell binding into an OrderItemHolder, and onBindViewHolder fills that binding from
 * the OrderItem at the position. It also wires the cell's clicks to OrderItemClickListener, which
 * calls the two handler functions passed in or opens the tracking link over the activity. Expanded
 * state lives on each OrderItem as bottomLayVisible, so a toggle edits the item and then rebinds
 * every row instead of keeping state in the adapter.
 */
package app.order.ui;

import app.util2.AppUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.MultiViewAdapter;
import app.holder.ClickHandler;
import app.network2.ApiClient;
import app.orderdetail.OrderItemActionHandler;
import app.ui.binding.OrderProductCellBinding;

import com.zallalia.data.model.OrderItem;
import com.zallalia.ui.myOrderDetail.MyOrderDetailActivity;
import com.bumptech.glide.Glide;
import com.criyagen.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MyOrderAdapter extends RecyclerView.Adapter {
    /**
     * One static list shared by every adapter instance and every row; each bind hands this same
     * list to a new track adapter.
     */
    public static final ArrayList imageList = new ArrayList<>();
    public final Context context;
    /**
     * Read by position on every bind. The adapter holds this reference rather than its own list,
     * so changes to it show only after a notify call.
     */
    public final List orderItems;
    /**
     * Called by OrderItemClickListener with the tapped OrderItem: onToggleClick after the expand
     * flag flips, onItemClick when the title is tapped.
     */
    public final Function1 onToggleClick;
    public final Function1 onItemClick;
    public final MyOrderDetailActivity activity;

    /**
     * context and activity arrive separately; views and Glide use context, while opening the
     * tracking link uses activity.
     */
    public MyOrderAdapter(MyOrderDetailActivity context, List orderItems, OrderItemActionHandler onToggleClick, OrderItemActionHandler onItemClick, MyOrderDetailActivity activity) {
        this.context = context;
        this.orderItems = orderItems;
        this.onToggleClick = onToggleClick;
        this.onItemClick = onItemClick;
        this.activity = activity;
    }

    public final int getItemCount() {
        return this.orderItems.size();
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        OrderProductCellBinding orderProductCellBinding = OrderProductCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new OrderItemHolder(orderProductCellBinding);
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OrderItemHolder holder = (OrderItemHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        OrderItem orderItem = (OrderItem) this.orderItems.get(position);
        Boolean bottomLayVisible = orderItem.getBottomLayVisible();
        OrderProductCellBinding orderProductCellBinding = holder.binding;
        // Null and TRUE both hide the details container and the track list; only FALSE shows them.
        // An item with no flag therefore starts collapsed, and its first toggle sets the flag to
        // FALSE.
        if (bottomLayVisible == null || Intrinsics.areEqual((Object) orderItem.getBottomLayVisible(), (Object) Boolean.TRUE)) {
            ((ConstraintLayout) orderProductCellBinding.container).setVisibility(View.GONE);
            ((RecyclerView) orderProductCellBinding.recTrack).setVisibility(View.GONE);
        } else {
            ((ConstraintLayout) orderProductCellBinding.container).setVisibility(View.VISIBLE);
            String trackingLink = orderItem.getTrackingLink();
            // Inside an expanded row the track list shows only for a non-empty tracking link: null
            // or "" gives i = 1 and hides it.
            int i = trackingLink == null || trackingLink.length() == 0 ? 1 : 0;
            if (i == 0) {
                ((RecyclerView) orderProductCellBinding.recTrack).setVisibility(View.VISIBLE);
            } else {
                ((RecyclerView) orderProductCellBinding.recTrack).setVisibility(View.GONE);
            }
        }
        Context context2 = this.context;
        AppUtils.buildRequest(ApiClient.baseUrl, orderItem.getImage(), Glide.with(context2)).into((ImageView) orderProductCellBinding.thumbnail);
        ((TextView) orderProductCellBinding.statusView).setText(orderItem.getName());
        ((TextView) orderProductCellBinding.priceView).setText("₹ " + orderItem.getPaidAmount());
        String str = "Order " + orderItem.getOrderStatus();
        orderProductCellBinding.qtyView.setText(str);
        String str2 = "Size " + orderItem.getVariant();
        orderProductCellBinding.txtStatus.setText(str2);
        String str3 = "Quantity " + orderItem.getQuantity();
        orderProductCellBinding.textView46.setText(str3);
        Integer cancelled = orderItem.isCancelled();
        // Only isCancelled == 1 counts as cancelled. Null or any other value shows the order
        // status and the toggle image instead.
        if (cancelled != null && cancelled.intValue() == 1) {
            TextView textView = (TextView) orderProductCellBinding.inputField;
            textView.setText("Cancelled");
            textView.setTextColor(context2.getResources().getColor(R.color.red));
            ((ImageView) orderProductCellBinding.imageView).setVisibility(View.GONE);
        } else {
            ((TextView) orderProductCellBinding.inputField).setText(orderItem.getOrderStatus());
            ((ImageView) orderProductCellBinding.imageView).setVisibility(View.VISIBLE);
        }
        // The track button hides for a null link, the text "unassigned" or an empty string.
        // Otherwise it shows, and because this runs after the cancellation branch, the colour set
        // here replaces the red set there.
        if (orderItem.getOrderTrackLink() == null || Intrinsics.areEqual((Object) String.valueOf(orderItem.getOrderTrackLink()), (Object) "unassigned") || Intrinsics.areEqual((Object) String.valueOf(orderItem.getOrderTrackLink()), (Object) "")) {
            orderProductCellBinding.nameView.setVisibility(View.GONE);
        } else {
            orderProductCellBinding.nameView.setVisibility(View.VISIBLE);
            orderProductCellBinding.nameView.setText("Track Order");
            ((TextView) orderProductCellBinding.inputField).setTextColor(context2.getResources().getColor(R.color.colorPrimaryDark));
        }
        // Status ids 1 to 4 show sizeView and titleText, while null or any other id hides both.
        // For example, id 3 fails the first two checks, matches the third and shows them; id 5
        // falls through to the innermost branch and hides them.
        Integer orderStatusId = orderItem.getOrderStatusId();
        if (orderStatusId == null || orderStatusId.intValue() != 1) {
            Integer orderStatusId2 = orderItem.getOrderStatusId();
            if (orderStatusId2 == null || orderStatusId2.intValue() != 2) {
                Integer orderStatusId3 = orderItem.getOrderStatusId();
                if (orderStatusId3 == null || orderStatusId3.intValue() != 3) {
                    Integer orderStatusId4 = orderItem.getOrderStatusId();
                    if (orderStatusId4 == null || orderStatusId4.intValue() != 4) {
                        ((TextView) orderProductCellBinding.sizeView).setVisibility(View.GONE);
                        orderProductCellBinding.titleText.setVisibility(View.GONE);
                    } else {
                        ((TextView) orderProductCellBinding.sizeView).setVisibility(View.VISIBLE);
                        orderProductCellBinding.titleText.setVisibility(View.VISIBLE);
                    }
                } else {
                    ((TextView) orderProductCellBinding.sizeView).setVisibility(View.VISIBLE);
                    orderProductCellBinding.titleText.setVisibility(View.VISIBLE);
                }
            } else {
                ((TextView) orderProductCellBinding.sizeView).setVisibility(View.VISIBLE);
                orderProductCellBinding.titleText.setVisibility(View.VISIBLE);
            }
        } else {
            ((TextView) orderProductCellBinding.sizeView).setVisibility(View.VISIBLE);
            orderProductCellBinding.titleText.setVisibility(View.VISIBLE);
        }
        // A new MultiViewAdapter over the shared static list is built on every bind.
        List list = imageList;
        MultiViewAdapter multiViewAdapter = new MultiViewAdapter(context2, list, 6);
        ((RecyclerView) orderProductCellBinding.recTrack).setAdapter(multiViewAdapter);
        // Title tap goes to onItemClick (action 0), the toggle image flips the expand state
        // (action 1), and the track button opens the link (action 2). Each bind replaces the
        // listeners, so a recycled row acts on its current item.
        orderProductCellBinding.titleText.setOnClickListener(new OrderItemClickListener(this, orderItem));
        ((TextView) orderProductCellBinding.sizeView).setOnClickListener(new ClickHandler(27, this));
        ((ImageView) orderProductCellBinding.imageView).setOnClickListener(new OrderItemClickListener(orderItem, this, 1));
        orderProductCellBinding.nameView.setOnClickListener(new OrderItemClickListener(orderItem, this, 2));
    }
}
