/*
 * Turns ApiResult values delivered through LiveData into changes on the order-detail screen, with
 * the branch chosen by the kind given at construction. Kind 0 fills the activity's view binding
 * from a successful order-detail response: header fields, status colour, invoice row, item list,
 * summary rows, contact and address. Kind 1 handles the tracking request that
 * OrderItemActionHandler starts for a tapped item. Any other kind shows the server message and
 * then calls refreshOrder. In every kind an ErrorResult becomes a toast, and Loading does nothing.
 * Kind 0 writes shared state: the activity's summaries list and invoiceUrl, and the static
 * CourierTracker.lastAwb.
 */
package app.brimevel;


import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.OrderDroneDetail;
import com.zallalia.data.model.OrderDroneDetailResponse;
import com.zallalia.data.model.OrderDroneItem;
import com.zallalia.ui.myBriteRoDetails.MyBriteRoDetailActivity;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import androidx.core.content.ContextCompat;

import zallalia.ui.MultiTypeListAdapter;

import binding.MyDroneOrderDetailBinding;


import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import app.drone.orders.OrderItemAdapter;

import toast.ToastUtils;

import app.network3.CourierTracker;

import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class OrderDetailObserver implements Observer {
    /**
     * kind selects the branch in onChanged: 0 and 1 are matched exactly, and every other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * The activity is where the views and the fields this observer writes live, and it is also the
     * Context used for toasts and colours.
     */
    public final MyBriteRoDetailActivity activity;

    public OrderDetailObserver(MyBriteRoDetailActivity myBriteRoDetailActivity, int kind) {
        this.kind = kind;
        this.activity = myBriteRoDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each branch compares its result with this singleton using areEqual and returns without
        // touching the screen, so no progress indicator is driven from here.
        Loading loading = Loading.INSTANCE;
        int kind = this.kind;
        MyBriteRoDetailActivity myBriteRoDetailActivity = this.activity;
        switch (kind) {
            case 0:
                // obj is cast without a check, so the LiveData feeding this observer must emit
                // ApiResult values or the cast throws ClassCastException.
                ApiResult apiResult = (ApiResult) obj;
                int requestCode = MyBriteRoDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(myBriteRoDetailActivity, "this$0");
                if (apiResult instanceof Success2) {
                    // The success payload is unwrapped in two steps: Success2.response as
                    // BaseResponse, then getData as OrderDroneDetailResponse. A null payload gives
                    // a null orderDetail, and every field read below falls back to null instead of
                    // throwing.
                    OrderDroneDetailResponse orderDroneDetailResponse = (OrderDroneDetailResponse) ((BaseResponse) ((Success2) apiResult).response).getData();
                    OrderDroneDetail orderDetail = orderDroneDetailResponse != null ? orderDroneDetailResponse.getOrderDetail() : null;
                    MyDroneOrderDetailBinding myBriteRoDetailBinding = myBriteRoDetailActivity.binding;
                    // The activity's binding is a Kotlin lateinit-style property, so a result
                    // arriving before the layout is inflated throws
                    // UninitializedPropertyAccessException here.
                    if (myBriteRoDetailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    myBriteRoDetailBinding.orderIdView.setText(AppUtils.concatTwoStrings("Order ID: ", orderDetail != null ? orderDetail.getCustomerOrderId() : null));
                    myBriteRoDetailBinding.orderDateView.setText(AppUtils.concatTwoStrings("Order Date: ", orderDetail != null ? orderDetail.getOrderDate() : null));
                    myBriteRoDetailBinding.statusView.setText(orderDetail != null ? orderDetail.getCustomerOrderStatus() : null);
                    // Only the exact value 1 counts as cancelled. For example, 1 turns the status
                    // text red, while null, 0 or 2 leave its colour unchanged.
                    Integer isCancelled = orderDetail != null ? orderDetail.isCancelled() : null;
                    boolean cancelled = false;
                    if (isCancelled != null && isCancelled.intValue() == 1) {
                        cancelled = true;
                    }
                    if (cancelled) {
                        myBriteRoDetailBinding.statusView.setTextColor(ContextCompat.getColor(myBriteRoDetailActivity, R.color.red));
                    }
                    CourierTracker courierTracker = CourierTracker.INSTANCE;
                    // This writes a static field on the CourierTracker singleton, so each
                    // successful load replaces the value stored by the previous one.
                    CourierTracker.lastAwb = String.valueOf(orderDetail != null ? orderDetail.getShipRocketToken() : null);
                    // The match is exact and case-sensitive. "delivered" or a null status hides
                    // the invoice row.
                    boolean areEqual = Intrinsics.areEqual(orderDetail != null ? orderDetail.getCustomerOrderStatus() : null, "Delivered");
                    View view = myBriteRoDetailBinding.invoiceLayout;
                    if (areEqual) {
                        // orderDetail cannot be null here, because areEqual(null, "Delivered") is
                        // false and would have sent control to the else branch.
                        String invoiceLink = orderDetail.getInvoiceLink();
                        if (!(invoiceLink == null || invoiceLink.length() == 0)) {
                            // The link is stored on the activity only in the case where the
                            // invoice row is made visible.
                            myBriteRoDetailActivity.invoiceUrl = orderDetail.getInvoiceLink();
                            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden row also takes no
                            // layout space.
                            view.setVisibility(0);
                        } else {
                            view.setVisibility(8);
                        }
                    } else {
                        view.setVisibility(8);
                    }
                    MultiTypeListAdapter multiTypeListAdapter = null;
                    Collection collection = orderDetail != null ? orderDetail.getItems() : null;
                    // A null or empty item list hides the item RecyclerView and reduces the
                    // summary to a single service-charge row.
                    if (collection == null || collection.isEmpty()) {
                        myBriteRoDetailBinding.itemRecycler.setVisibility(8);
                        ArrayList arrayList = myBriteRoDetailActivity.summaries;
                        // summaries is the activity's own list. Clearing it before refilling keeps
                        // repeated results from stacking duplicate rows.
                        arrayList.clear();
                        arrayList.add(new Summary("Service Provider Charge", String.valueOf(orderDetail != null ? orderDetail.getDroneServiceCharge() : null)));
                        myBriteRoDetailBinding.summaryRecycler.setAdapter(new MultiTypeListAdapter(arrayList, 9));
                    } else {
                        myBriteRoDetailBinding.itemRecycler.setVisibility(0);
                        RecyclerView recyclerView = myBriteRoDetailBinding.itemRecycler;
                        List<OrderDroneItem> items = orderDetail != null ? orderDetail.getItems() : null;
                        // Each item gets two handlers: mode 0 starts a tracking request for the
                        // tapped item, and mode 1 opens the cancel confirmation dialog. items is
                        // non-null here because of the emptiness check above.
                        recyclerView.setAdapter(items == null ? null : new OrderItemAdapter(myBriteRoDetailActivity, items, new OrderItemActionHandler(myBriteRoDetailActivity, 0), new OrderItemActionHandler(myBriteRoDetailActivity, 1)));
                        ArrayList arrayList2 = myBriteRoDetailActivity.summaries;
                        arrayList2.clear();
                        // Eleven rows are added in display order. "You Saved Amount" reads the
                        // same getTotalDiscount value as "Total Discount Amount", and "Subtotal"
                        // reads the same getTotalMrp value as "Total MRP".
                        arrayList2.add(new Summary("Total MRP", String.valueOf(orderDetail != null ? orderDetail.getTotalMrp() : null)));
                        arrayList2.add(new Summary("Total Unit Price", String.valueOf(orderDetail != null ? orderDetail.getTotalPrice() : null)));
                        arrayList2.add(new Summary("Service Provider Charge", String.valueOf(orderDetail != null ? orderDetail.getDroneServiceCharge() : null)));
                        arrayList2.add(new Summary("Total Discount Amount", String.valueOf(orderDetail != null ? orderDetail.getTotalDiscount() : null)));
                        String totalDiscountPercent;
                        // The percent string goes through m1_2.j only when both orderDetail and
                        // the percent are non-null. Otherwise null is handed to
                        // concatIntegerString together with the "%" suffix.
                        String concatIntegerString = AppUtils.concatIntegerString(orderDetail != null && (totalDiscountPercent = orderDetail.getTotalDiscountPercent()) != null ? m1_2.j(totalDiscountPercent) : null, "%");
                        arrayList2.add(new Summary("Total Discount in (%)", concatIntegerString));
                        arrayList2.add(new Summary("Paid Amount Without Tax", String.valueOf(orderDetail != null ? orderDetail.getPaidAmountWithoutTax() : null)));
                        arrayList2.add(new Summary("Tax", String.valueOf(orderDetail != null ? orderDetail.getTotalTaxInPaidAmount() : null)));
                        arrayList2.add(new Summary("You Saved Amount", String.valueOf(orderDetail != null ? orderDetail.getTotalDiscount() : null)));
                        arrayList2.add(new Summary("Subtotal", String.valueOf(orderDetail != null ? orderDetail.getTotalMrp() : null)));
                        arrayList2.add(new Summary("Shipping Cost", String.valueOf(orderDetail != null ? orderDetail.getDeliveryCharge() : null)));
                        arrayList2.add(new Summary("Discount (Coupon)", String.valueOf(orderDetail != null ? orderDetail.getTotalCouponDiscount() : null)));
                        multiTypeListAdapter = new MultiTypeListAdapter(arrayList2, 9);
                        myBriteRoDetailBinding.summaryRecycler.setAdapter(multiTypeListAdapter);
                    }
                    // Contact and address views are set on both list branches, after the item and
                    // summary work.
                    myBriteRoDetailBinding.nameView.setText(orderDetail != null ? orderDetail.getName() : null);
                    myBriteRoDetailBinding.phoneView.setText(m1_2.n(orderDetail != null ? orderDetail.getPhoneCode() : null, " ", orderDetail != null ? orderDetail.getPhone() : null));
                    // The address is assembled in this order: address1, city and district joined
                    // by ", ", then state and pincode through m1_2.B, then country through m1_2.o,
                    // whose result becomes the address text.
                    StringBuilder addressBuilder = new StringBuilder();
                    addressBuilder.append(orderDetail != null ? orderDetail.getAddress1() : null);
                    addressBuilder.append(", ");
                    addressBuilder.append(orderDetail != null ? orderDetail.getCity() : null);
                    addressBuilder.append(", ");
                    addressBuilder.append(orderDetail != null ? orderDetail.getDistrict() : null);
                    m1_2.B(addressBuilder, ", ", orderDetail != null ? orderDetail.getState() : null, "- ", orderDetail != null ? orderDetail.getPincode() : null);
                    myBriteRoDetailBinding.addressView.setText(m1_2.o(addressBuilder, ", ", orderDetail != null ? orderDetail.getCountry() : null));
                    // The paid amount is passed to concatTwoStrings with a rupee-sign prefix, just
                    // as the order ID and date are passed with their labels.
                    myBriteRoDetailBinding.paidView.setText(AppUtils.concatTwoStrings("₹ ", orderDetail != null ? orderDetail.getPaidAmount() : null));
                    return;
                } else if (apiResult instanceof ErrorResult) {
                    // On failure the screen keeps whatever it showed before, and only the
                    // exception is surfaced as a toast.
                    ToastUtils.makeToast(myBriteRoDetailActivity, ((ErrorResult) apiResult).exception, 0, 3).show();
                    return;
                } else if (Intrinsics.areEqual(apiResult, loading)) {
                    return;
                } else {
                    return;
                }
            case 1:
                // Kind 1 receives the tracking result observed from OrderItemActionHandler mode 0.
                // An ErrorResult is shown as a toast, and Loading is ignored.
                ApiResult apiResult2 = (ApiResult) obj;
                int requestCode2 = MyBriteRoDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(myBriteRoDetailActivity, "this$0");
                if (apiResult2 instanceof Success2) {
                    AppUtils.requireNull(((Success2) apiResult2).response);
                    throw null;
                } else if (apiResult2 instanceof ErrorResult) {
                    ToastUtils.makeToast(myBriteRoDetailActivity, ((ErrorResult) apiResult2).exception, 0, 3).show();
                    return;
                } else {
                    if (Intrinsics.areEqual(apiResult2, loading)) {
                        return;
                    }
                    return;
                }
            default:
                // Any kind other than 0 or 1 lands here.
                ApiResult apiResult3 = (ApiResult) obj;
                int requestCode3 = MyBriteRoDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(myBriteRoDetailActivity, "this$0");
                if (apiResult3 instanceof Success2) {
                    // The message toast is shown first, then refreshOrder is called on the
                    // activity.
                    ToastUtils.makeToast(myBriteRoDetailActivity, ((BaseResponse) ((Success2) apiResult3).response).getMessage(), 0, 1).show();
                    myBriteRoDetailActivity.refreshOrder();
                    return;
                } else if (apiResult3 instanceof ErrorResult) {
                    ToastUtils.makeToast(myBriteRoDetailActivity, ((ErrorResult) apiResult3).exception, 0, 3).show();
                    return;
                } else if (Intrinsics.areEqual(apiResult3, loading)) {
                    return;
                } else {
                    return;
                }
        }
    }
}
