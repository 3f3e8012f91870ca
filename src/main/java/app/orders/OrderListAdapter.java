/*
 * Shows pages of OrdersList in a RecyclerView, using rows from layout_order_list_cell.
 * onCreateViewHolder checks for the row's required views and keeps the root and four text views in
 * an OrderListCellBinding held by an OrderViewHolder. onBindViewHolder writes the item's order id,
 * date, paid amount and quantity into that binding and sets a row click handler. The item from
 * getItem can be null while its page is still loading.
 */
package app.orders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.OrdersList;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import app.ui.binding.OrderListCellBinding;

import app.diff.ItemDiffCallback;

import app.listeners.ClickDispatcher;

import androidx.paging.PagedListAdapter;

import app.util2.AppUtils;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class OrderListAdapter extends PagedListAdapter {
    /**
     * Being static, one diff callback instance serves every adapter, and it is what the paged list
     * uses to tell old items from new ones.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(8);
    public final Context context;

    public OrderListAdapter(Context context) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OrderViewHolder orderViewHolder2 = (OrderViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(orderViewHolder2, "holder");
        // This is null for a placeholder row, and each field below then falls back to null.
        OrdersList ordersList = (OrdersList) getItem(position);
        OrderListCellBinding summaryBinding2 = orderViewHolder2.binding;
        summaryBinding2.subtitleText.setText(ordersList != null ? ordersList.getCustomerOrderId() : null);
        summaryBinding2.titleText.setText(ordersList != null ? ordersList.getOrderDate() : null);
        // The rupee prefix and the paid amount are passed to AppUtils.concatTwoStrings, and its
        // result is shown as the amount.
        summaryBinding2.captionText.setText(AppUtils.concatTwoStrings("₹ ", ordersList != null ? ordersList.getPaidAmount() : null));
        summaryBinding2.valueText.setText(String.valueOf(ordersList != null ? ordersList.getTotalQuantityInOrder() : null));
        // Every bind replaces the row's listener, so a recycled row does not keep the order it
        // showed before. The order passed here may be null for a placeholder.
        orderViewHolder2.itemView.setOnClickListener(new ClickDispatcher(27, this, ordersList));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = m1_2.f(viewGroup, "parent", R.layout.layout_order_list_cell, viewGroup, false);
        // missingId moves to each id just before that id's lookup, so the exception names the
        // first view that is absent. For example, if constraintLayout8 and imageAdd are present
        // but orderDate is missing, the message names orderDate.
        int missingId = R.id.constraintLayout8;
        // constraintLayout8, imageAdd, orderDateTxt, orderIdTxt, qtyTxt and view are only checked
        // for presence. Only orderDate, orderId, qty and textPrice are passed to the binding.
        if (((ConstraintLayout) ViewFinder.findChildView(R.id.constraintLayout8, inflate)) != null) {
            missingId = R.id.imageAdd;
            if (((ImageView) ViewFinder.findChildView(R.id.imageAdd, inflate)) != null) {
                missingId = R.id.orderDate;
                TextView textView = (TextView) ViewFinder.findChildView(R.id.orderDate, inflate);
                if (textView != null) {
                    missingId = R.id.orderDateTxt;
                    if (((TextView) ViewFinder.findChildView(R.id.orderDateTxt, inflate)) != null) {
                        missingId = R.id.orderId;
                        TextView textView2 = (TextView) ViewFinder.findChildView(R.id.orderId, inflate);
                        if (textView2 != null) {
                            missingId = R.id.orderIdTxt;
                            if (((TextView) ViewFinder.findChildView(R.id.orderIdTxt, inflate)) != null) {
                                missingId = R.id.qty;
                                TextView textView3 = (TextView) ViewFinder.findChildView(R.id.qty, inflate);
                                if (textView3 != null) {
                                    missingId = R.id.qtyTxt;
                                    if (((TextView) ViewFinder.findChildView(R.id.qtyTxt, inflate)) != null) {
                                        missingId = R.id.textPrice;
                                        TextView textView4 = (TextView) ViewFinder.findChildView(R.id.textPrice, inflate);
                                        if (textView4 != null) {
                                            missingId = R.id.view;
                                            if (ViewFinder.findChildView(R.id.view, inflate) != null) {
                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                // The root and the four kept text views are passed
                                                // to the binding in lookup order.
                                                return new OrderViewHolder(new OrderListCellBinding(constraintLayout, textView, textView2, textView3, textView4, 1));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returns null; getResourceName gives the full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
