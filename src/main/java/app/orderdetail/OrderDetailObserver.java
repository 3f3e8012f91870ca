/*
 * Reacts to ApiResult values from LiveData for MyOrderDetailActivity; type chooses which result is
 * expected. Type 0 fills the order detail screen from an OrderDetailResponse: header texts,
 * invoice view, item list, address, price summary and paid amount. Type 1 receives the tracking
 * call that OrderItemActionHandler starts. Other types show the server message on success and call
 * refreshOrderDetail. In every type an ErrorResult shows a toast and Loading does nothing.
 */
package app.orderdetail;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SoilTestingItemBinding;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.OrderDetail;
import com.zallalia.data.model.OrderDetailResponse;
import com.zallalia.data.model.OrderItem;
import com.zallalia.ui.myOrderDetail.MyOrderDetailActivity;
import com.google.android.gms.internal.measurement.m1_2;

import zallalia.ui.MultiTypeListAdapter;

import java.util.ArrayList;
import java.util.List;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import app.order.ui.MyOrderAdapter;

import kotlin.jvm.internal.Intrinsics;


import toast.ToastUtils;

import app.util2.AppUtils;

public final class OrderDetailObserver implements Observer {
    public final int type;
    /**
     * The activity whose binding, summaryList and userId fields this observer reads and writes; it
     * is required non-null on every change.
     */
    public final MyOrderDetailActivity activity;

    public OrderDetailObserver(MyOrderDetailActivity myOrderDetailActivity, int i) {
        this.type = i;
        this.activity = myOrderDetailActivity;
    }

    /**
     * Casts the value to ApiResult, so a value of any other type throws ClassCastException.
     */
    @Override
    public final void onChanged(Object obj) {
        List<OrderItem> items2;
        Loading loading = Loading.INSTANCE;
        int i2 = this.type;
        MyOrderDetailActivity myOrderDetailActivity = this.activity;
        switch (i2) {
            case 0:
                ApiResult apiResult = (ApiResult) obj;
                // reading the static field makes sure the activity class is initialized
                int i3 = MyOrderDetailActivity.classInitTrigger;
                Intrinsics.checkNotNullParameter(myOrderDetailActivity, "this$0");
                if (apiResult instanceof Success2) {
                    // Unwraps Success2.response as a BaseResponse whose data is an
                    // OrderDetailResponse. Null data or a null order detail still runs the code
                    // below, with every field read giving null.
                    OrderDetailResponse orderDetailResponse = (OrderDetailResponse) ((BaseResponse) ((Success2) apiResult).response).getData();
                    OrderDetail orderDetail = orderDetailResponse != null ? orderDetailResponse.getOrderDetail() : null;
                    SoilTestingItemBinding soilTestingItemBinding = myOrderDetailActivity.binding;
                    // The binding is a late-initialized property: reading it before the activity
                    // has set it throws UninitializedPropertyAccessException, and the throw null
                    // after that call is never reached.
                    if (soilTestingItemBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    soilTestingItemBinding.textProvider.setText(AppUtils.concatTwoStrings("Order ID: ", orderDetail != null ? orderDetail.getCustomerOrderId() : null));
                    soilTestingItemBinding.textDate.setText(AppUtils.concatTwoStrings("Order Date: ", orderDetail != null ? orderDetail.getOrderDate() : null));
                    View view = soilTestingItemBinding.textId;
                    // The invoice view textId is shown only for status "Delivered" with a
                    // non-empty invoice link, and that link is also stored in the activity's
                    // userId. areEqual returns true only when orderDetail is non-null, so the
                    // calls inside this branch need no null guard.
                    if (Intrinsics.areEqual(orderDetail != null ? orderDetail.getCustomerOrderStatus() : null, "Delivered")) {
                        String invoiceLink = orderDetail.getInvoiceLink();
                        if (!(invoiceLink == null || invoiceLink.length() == 0)) {
                            myOrderDetailActivity.userId = orderDetail.getInvoiceLink();
                            view.setVisibility(0);
                        } else {
                            view.setVisibility(8);
                        }
                    } else {
                        view.setVisibility(8);
                    }
                    List<OrderItem> items3 = orderDetail != null ? orderDetail.getItems() : null;
                    RecyclerView recyclerView = (RecyclerView) soilTestingItemBinding.printIcon;
                    // A null or empty item list hides the RecyclerView. Otherwise the list gets a
                    // MyOrderAdapter whose two handlers are OrderItemActionHandler types 0
                    // (tracking) and 1 (cancel dialog).
                    if (items3 == null || items3.isEmpty()) {
                        recyclerView.setVisibility(8);
                    } else {
                        recyclerView.setVisibility(0);
                        // The items are read again here, and the guard repeats the null checks, so
                        // a null list gives a null adapter.
                        recyclerView.setAdapter((orderDetail == null || (items2 = orderDetail.getItems()) == null) ? null : new MyOrderAdapter(myOrderDetailActivity, items2, new OrderItemActionHandler(myOrderDetailActivity, 0), new OrderItemActionHandler(myOrderDetailActivity, 1), myOrderDetailActivity));
                    }
                    // The text fields are crossed against their names: textPhone gets the customer
                    // name, and textName is built from the phone code and the phone number.
                    soilTestingItemBinding.textPhone.setText(orderDetail != null ? orderDetail.getName() : null);
                    soilTestingItemBinding.textName.setText(m1_2.n(orderDetail != null ? orderDetail.getPhoneCode() : null, " ", orderDetail != null ? orderDetail.getPhone() : null));
                    String address1 = orderDetail != null ? orderDetail.getAddress1() : null;
                    String city = orderDetail != null ? orderDetail.getCity() : null;
                    String district = orderDetail != null ? orderDetail.getDistrict() : null;
                    String state = orderDetail != null ? orderDetail.getState() : null;
                    String pincode = orderDetail != null ? orderDetail.getPincode() : null;
                    String country = orderDetail != null ? orderDetail.getCountry() : null;
                    // The address starts as address1, city and district joined by ", ". State,
                    // pincode and country are then passed to m1_2 helpers before the result is set
                    // on textPlace.
                    StringBuilder sb = new StringBuilder();
                    sb.append(address1);
                    sb.append(", ");
                    sb.append(city);
                    sb.append(", ");
                    sb.append(district);
                    m1_2.B(sb, ", ", state, "- ", pincode);
                    soilTestingItemBinding.textPlace.setText(m1_2.o(sb, ", ", country));
                    // summaryList is cleared before the ten rows are added, so a repeated emission
                    // replaces the summary instead of adding to it. Each amount is turned into
                    // text with String.valueOf.
                    ArrayList arrayList = myOrderDetailActivity.summaryList;
                    arrayList.clear();
                    arrayList.add(new OrderSummaryRow("Total MRP", String.valueOf(orderDetail != null ? orderDetail.getTotalMrp() : null)));
                    arrayList.add(new OrderSummaryRow("Total Unit Price", String.valueOf(orderDetail != null ? orderDetail.getTotalPrice() : null)));
                    arrayList.add(new OrderSummaryRow("Total Discount Amount", String.valueOf(orderDetail != null ? orderDetail.getTotalDiscount() : null)));
                    String totalDiscountPercent;
                    Integer discountPercent;
                    // The discount percent text goes to m1_2.j only when both orderDetail and the
                    // value are non-null; otherwise null is passed to concatIntegerString with the
                    // "%" suffix.
                    if (orderDetail != null && (totalDiscountPercent = orderDetail.getTotalDiscountPercent()) != null) {
                        discountPercent = m1_2.j(totalDiscountPercent);
                    } else {
                        discountPercent = null;
                    }
                    arrayList.add(new OrderSummaryRow("Total Discount in (%)", AppUtils.concatIntegerString(discountPercent, "%")));
                    arrayList.add(new OrderSummaryRow("Paid Amount Without Tax", String.valueOf(orderDetail != null ? orderDetail.getPaidAmountWithoutTax() : null)));
                    arrayList.add(new OrderSummaryRow("Tax", String.valueOf(orderDetail != null ? orderDetail.getTotalTaxInPaidAmount() : null)));
                    // Two rows reuse earlier values: "You Saved Amount" repeats the total discount
                    // and "Subtotal" repeats the total MRP.
                    arrayList.add(new OrderSummaryRow("You Saved Amount", String.valueOf(orderDetail != null ? orderDetail.getTotalDiscount() : null)));
                    arrayList.add(new OrderSummaryRow("Subtotal", String.valueOf(orderDetail != null ? orderDetail.getTotalMrp() : null)));
                    arrayList.add(new OrderSummaryRow("Shipping Cost", String.valueOf(orderDetail != null ? orderDetail.getDeliveryCharge() : null)));
                    arrayList.add(new OrderSummaryRow("Discount (Coupon)", String.valueOf(orderDetail != null ? orderDetail.getTotalCouponDiscount() : null)));
                    // A new MultiTypeListAdapter is set on every success, built on the same
                    // summaryList instance the activity holds. After that, the paid amount goes to
                    // textStatus with a "₹ " prefix.
                    RecyclerView recyclerView3 = (RecyclerView) soilTestingItemBinding.storyImage;
                    recyclerView3.setAdapter(new MultiTypeListAdapter(arrayList, 10));
                    ((TextView) soilTestingItemBinding.textStatus).setText(AppUtils.concatTwoStrings("₹ ", orderDetail != null ? orderDetail.getPaidAmount() : null));
                    return;
                } else if (apiResult instanceof ErrorResult) {
                    // The toast text comes from the ErrorResult's exception field.
                    ToastUtils.makeToast(myOrderDetailActivity, ((ErrorResult) apiResult).exception, 0, 3).show();
                    return;
                } else {
                    // Loading and any other ApiResult leave the screen unchanged; the result of
                    // the comparison isn't used.
                    Intrinsics.areEqual(apiResult, loading);
                    return;
                }
            case 1:
                // Type 1 receives the tracking LiveData that OrderItemActionHandler type 0 starts.
                // An ErrorResult shows its exception as a toast, and Loading is ignored.
                ApiResult apiResult2 = (ApiResult) obj;
                int i4 = MyOrderDetailActivity.classInitTrigger;
                Intrinsics.checkNotNullParameter(myOrderDetailActivity, "this$0");
                if (apiResult2 instanceof Success2) {
                    AppUtils.requireNull(((Success2) apiResult2).response);
                    throw null;
                } else if (!(apiResult2 instanceof ErrorResult)) {
                    Intrinsics.areEqual(apiResult2, loading);
                    return;
                } else {
                    ToastUtils.makeToast(myOrderDetailActivity, ((ErrorResult) apiResult2).exception, 0, 3).show();
                    return;
                }
            default:
                ApiResult apiResult3 = (ApiResult) obj;
                int i5 = MyOrderDetailActivity.classInitTrigger;
                Intrinsics.checkNotNullParameter(myOrderDetailActivity, "this$0");
                // On success the BaseResponse message is shown as a toast, and then
                // refreshOrderDetail is called on the activity.
                if (apiResult3 instanceof Success2) {
                    ToastUtils.makeToast(myOrderDetailActivity, ((BaseResponse) ((Success2) apiResult3).response).getMessage(), 0, 1).show();
                    myOrderDetailActivity.refreshOrderDetail();
                    return;
                } else if (apiResult3 instanceof ErrorResult) {
                    ToastUtils.makeToast(myOrderDetailActivity, ((ErrorResult) apiResult3).exception, 0, 3).show();
                    return;
                } else {
                    Intrinsics.areEqual(apiResult3, loading);
                    return;
                }
        }
    }
}
