/*
 * Paged RecyclerView adapter that shows one order per row. onCreateViewHolder builds the row view
 * from layout_drone_order_list_cell and checks that each required child view exists. It then wraps
 * four of the text views in an OrderListCellBinding inside a BriteRoViewHolder. onBindViewHolder
 * fills those text views from the OrdersList at the position and attaches a click handler. A null
 * item, which a paged list can return for a placeholder, is still bound, with null text in each
 * view.
 */
package app.britero;

import app.util2.AppUtils;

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

import app.diff.ItemDiffCallback;
import app.listeners.ClickDispatcher;
import androidx.paging.PagedListAdapter;
import app.ui.binding.OrderListCellBinding;
import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class BriteRoListAdapter extends PagedListAdapter {
    /**
     * One diff callback, built once and shared by every instance. The PagedListAdapter base uses
     * it to compare items when a new list is submitted.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(7);
    public final Context context;

    public BriteRoListAdapter(Context context) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BriteRoViewHolder briteRoViewHolder = (BriteRoViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(briteRoViewHolder, "holder");
        // getItem can return null for an item not loaded yet. Every field read below therefore
        // falls back to null instead of failing.
        OrdersList ordersList = (OrdersList) getItem(position);
        OrderListCellBinding summaryBinding2 = briteRoViewHolder.binding;
        TextView textView = summaryBinding2.subtitleText;
        String customerOrderId = ordersList != null ? ordersList.getCustomerOrderId() : null;
        textView.setText(customerOrderId);
        TextView textView2 = summaryBinding2.titleText;
        String orderDate = ordersList != null ? ordersList.getOrderDate() : null;
        textView2.setText(orderDate);
        TextView textView3 = summaryBinding2.captionText;
        // The fixed prefix is joined to the paid amount by AppUtils.concatTwoStrings. That call
        // also receives null when the row has no item.
        String concatTwoStrings = AppUtils.concatTwoStrings("\u20b9 ", ordersList != null ? ordersList.getPaidAmount() : null);
        textView3.setText(concatTwoStrings);
        TextView textView4 = summaryBinding2.valueText;
        String droneServiceProvider = ordersList != null ? ordersList.getDroneServiceProvider() : null;
        textView4.setText(droneServiceProvider);
        // A new ClickDispatcher is set on every bind and replaces the previous listener on this
        // recycled view. Taps therefore report the item currently shown in the row, including null
        // for a placeholder.
        briteRoViewHolder.itemView.setOnClickListener(new ClickDispatcher(26, this, ordersList));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = m1_2.f(viewGroup, "parent", R.layout.layout_drone_order_list_cell, viewGroup, false);
        // missingId always holds the id of the view being checked. When a lookup fails, the
        // exception below can name exactly that view.
        int missingId = R.id.constraintLayout8;
        // constraintLayout8, imageAdd, the three *Txt labels and view are only checked for
        // presence. orderDate, orderId, serviceProvider and textPrice are kept and passed to the
        // binding.
        if (((ConstraintLayout) ViewFinder.findChildViewById(R.id.constraintLayout8, view)) != null) {
            missingId = R.id.imageAdd;
            if (((ImageView) ViewFinder.findChildViewById(R.id.imageAdd, view)) != null) {
                missingId = R.id.orderDate;
                TextView textView = (TextView) ViewFinder.findChildViewById(R.id.orderDate, view);
                if (textView != null) {
                    missingId = R.id.orderDateTxt;
                    if (((TextView) ViewFinder.findChildViewById(R.id.orderDateTxt, view)) != null) {
                        missingId = R.id.orderId;
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.orderId, view);
                        if (textView2 != null) {
                            missingId = R.id.orderIdTxt;
                            if (((TextView) ViewFinder.findChildViewById(R.id.orderIdTxt, view)) != null) {
                                missingId = R.id.serviceProvider;
                                TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.serviceProvider, view);
                                if (textView3 != null) {
                                    missingId = R.id.serviceProviderTxt;
                                    if (((TextView) ViewFinder.findChildViewById(R.id.serviceProviderTxt, view)) != null) {
                                        missingId = R.id.textPrice;
                                        TextView textView4 = (TextView) ViewFinder.findChildViewById(R.id.textPrice, view);
                                        if (textView4 != null) {
                                            missingId = R.id.view;
                                            if (ViewFinder.findChildViewById(R.id.view, view) != null) {
                                                // Reached only when every lookup above found its
                                                // view. The root is cast to ConstraintLayout to
                                                // serve as the binding's root.
                                                return new BriteRoViewHolder(new OrderListCellBinding((ConstraintLayout) view, textView, textView2, textView3, textView4, 0));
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
        // Example: if imageAdd is absent, missingId still holds R.id.imageAdd. The message then
        // ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
