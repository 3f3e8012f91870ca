/*
 * Binds a list of OrderDroneItem entries into order rows showing an image, name, price, size,
 * quantity and cancellation state. Two callbacks supplied by the caller link the rows back to the
 * owning screen through OrderItemClickListener: onSelect runs when a row's title is tapped, and
 * onToggle runs after a row's expand flag flips. Each bind sets both the shown and the hidden
 * state of every view it touches, so a recycled holder never keeps an earlier item's layout.
 */
package app.drone.orders;

import app.util2.AppUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.OrderDroneItem;
import com.zallalia.ui.myBriteRoDetails.MyBriteRoDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.ui.binding.OrderProductCellBinding;

import java.util.ArrayList;
import java.util.List;

import app.network2.ApiClient;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.holder.ClickHandler;

public final class OrderItemAdapter extends RecyclerView.Adapter {
    public static final int DEFAULT_INT;
    public final Context context;
    /**
     * Held as given; getItemCount and binding read it directly, so changes to it appear only after
     * a notify call.
     */
    public final List items;
    public final Function1 onToggle;
    public final Function1 onSelect;

    static {
        DEFAULT_INT = 0;
        new ArrayList<>();
    }

    public OrderItemAdapter(MyBriteRoDetailActivity myBriteRoDetailActivity, List list, Function1 function1, Function1 function12) {
        this.context = myBriteRoDetailActivity;
        this.items = list;
        this.onToggle = function1;
        this.onSelect = function12;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        boolean isEmpty;
        OrderItemViewHolder orderItemViewHolder = (OrderItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(orderItemViewHolder, "holder");
        OrderDroneItem orderDroneItem = (OrderDroneItem) this.items.get(i);
        Boolean bottomLayVisible = orderDroneItem.getBottomLayVisible();
        OrderProductCellBinding orderProductCellBinding = orderItemViewHolder.binding;
        // A null or TRUE bottomLayVisible hides both the container and the tracking view (8 is
        // View.GONE); only FALSE shows the container.
        if (bottomLayVisible == null || Intrinsics.areEqual(orderDroneItem.getBottomLayVisible(), Boolean.TRUE)) {
            orderProductCellBinding.container.setVisibility(8);
            orderProductCellBinding.recTrack.setVisibility(8);
        } else {
            orderProductCellBinding.container.setVisibility(0);
            String trackingLink = orderDroneItem.getTrackingLink();
            // The tracking view shows only for a non-empty tracking link: FALSE with a null link
            // leaves the container visible and the tracking view gone.
            if ((trackingLink == null || trackingLink.length() == 0 ? 1 : 0) == 0) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }
            if (!isEmpty) {
                orderProductCellBinding.recTrack.setVisibility(0);
            } else {
                orderProductCellBinding.recTrack.setVisibility(8);
            }
        }
        RequestManager e = Glide.with(this.context);
        // The image request is built from ApiClient.baseUrl and the item's image, then loaded into
        // the thumbnail with a Glide manager for this adapter's context.
        AppUtils.buildRequest(ApiClient.baseUrl, orderDroneItem.getImage(), e).into((ImageView) orderProductCellBinding.thumbnail);
        ((TextView) orderProductCellBinding.statusView).setText(orderDroneItem.getName());
        TextView textView = (TextView) orderProductCellBinding.priceView;
        textView.setText("₹ " + orderDroneItem.getPaidAmount());
        String concatTwoStrings2 = AppUtils.concatTwoStrings("Size ", orderDroneItem.getVariant());
        TextView textView2 = orderProductCellBinding.txtStatus;
        textView2.setText(concatTwoStrings2);
        String concatTwoStrings3 = "Quantity " + orderDroneItem.getQuantity();
        TextView textView3 = orderProductCellBinding.textView46;
        textView3.setText(concatTwoStrings3);
        Integer isCancelled = orderDroneItem.isCancelled();
        View imageView = orderProductCellBinding.imageView;
        TextView textView4 = orderProductCellBinding.qtyView;
        View textView5 = orderProductCellBinding.titleText;
        View actionText = orderProductCellBinding.sizeView;
        // Only an isCancelled of exactly 1 counts as cancelled. Null or any other value makes
        // qtyView INVISIBLE (4), so it keeps its space. A cancelled row instead shows the
        // cancelled date there and removes the other three views.
        if (isCancelled == null || isCancelled.intValue() != 1) {
            textView4.setVisibility(4);
            imageView.setVisibility(0);
            actionText.setVisibility(0);
            textView5.setVisibility(0);
        } else {
            textView4.setText(orderDroneItem.getCancelledDate());
            textView4.setVisibility(0);
            imageView.setVisibility(8);
            actionText.setVisibility(8);
            textView5.setVisibility(8);
        }
        // Argument order picks the action: adapter first gives action 0 (onSelect) and item first
        // gives action 1 (toggle), so the title selects and the whole row toggles.
        textView5.setOnClickListener(new OrderItemClickListener(this, orderDroneItem));
        // sizeView gets a ClickHandler built with code 26 and this adapter.
        actionText.setOnClickListener(new ClickHandler(26, this));
        orderItemViewHolder.itemView.setOnClickListener(new OrderItemClickListener(orderDroneItem, this));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // viewType is ignored, so every row uses the same order cell layout, inflated against the
        // parent.
        return new OrderItemViewHolder(OrderProductCellBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
