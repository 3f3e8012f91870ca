/*
 * Turns the results of several checkout API calls into updates on a DroneCheckoutActivity. Each
 * instance is built with the activity and a type number, and onChanged routes every delivered
 * ApiResult to the handler for that type. Types 0 and 2 store a checkout detail response on the
 * activity, fill the payable labels, log a begin_drone_checkout analytics event and rebuild the
 * payment summary list; type 3 rebuilds the cart and summary after a coupon removal, and type 1
 * and the default turn a payment token response into either a Razorpay checkout or a submit call.
 * The handlers write shared activity fields such as droneCheckoutDetail, totalPrice, totalAmount,
 * orderRef and summaryList, which later handlers read back. The coupon-removal handler reads the
 * provider plan rate from droneCheckoutDetail, so it has that value only after a type 0 or 2
 * result has been stored.
 */
package app.drone.checkout;

import app.util2.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.Cart;
import com.zallalia.data.model.CartItemsItem;
import com.zallalia.data.model.DroneCartList;
import com.zallalia.data.model.DroneCheckoutDetailResponse;
import com.zallalia.data.model.PaymentNotes;
import com.zallalia.data.model.PaymentTokenBean;
import com.zallalia.data.model.RazorPayOrder;
import com.zallalia.data.model.ServiceProvider;
import com.zallalia.data.model.ShippingBean;
import com.zallalia.data.model.User;
import com.zallalia.ui.droneCheckout.DroneCheckoutActivity;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.m1_2;

import app.ui.binding.FormBinding2;

import app.executive.visit.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import zallalia.ui.MultiTypeAdapter;
import zallalia.ui.MultiTypeListAdapter;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import logging.Logger2;
import analytics.AnalyticsHolder;
import toast.ToastUtils;

/**
 * One observer class serves all five handlers, and the type field fixed at construction chooses
 * which one runs, so one instance handles exactly one kind of result.
 */
public final class DroneCheckoutObserver2 implements Observer {
    /**
     * Handler selector read on every onChanged call: 0 and 2 load checkout details, 1 handles a
     * payment token for an existing order, 3 handles coupon removal, and any other value, negative
     * ones included, goes to onPaymentTokenReceived.
     */
    public final int type;
    /**
     * Target of every update; the handlers both read and overwrite its public fields and touch its
     * views, so they have to run on the thread that owns those views.
     */
    public final DroneCheckoutActivity activity;

    /**
     * Stores both values unchanged; type is not range-checked, so an unexpected number selects the
     * default handler.
     */
    public DroneCheckoutObserver2(DroneCheckoutActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    // Handles the shipping summary returned after the coupon was removed.
    private final void onCouponRemoved(Object obj) {
        // The cast assumes the observed stream delivers ApiResult values; anything else throws
        // ClassCastException.
        ApiResult result = (ApiResult) obj;
        if (result instanceof Success2) {
            Success2 success = (Success2) result;
            Integer errorcode = ((BaseResponse) success.response).getErrorcode();
            // A null or non-zero error code skips every update, so the coupon label, order
            // reference and totals keep their values and no toast appears.
            if (errorcode != null && errorcode.intValue() == 0) {
                BaseResponse baseResponse = (BaseResponse) success.response;
                Object summaryData = baseResponse.getData();
                // 8 is View.GONE, so the coupon delete image is taken out of the layout rather
                // than just made invisible.
                View deleteImage = activity.getBinding().imageB;
                deleteImage.setVisibility(8);
                FormBinding2 binding = activity.getBinding();
                // Clearing orderRef to an empty string, together with the label text below, drops
                // the coupon reference that types 0 and 2 copied from the cart.
                activity.orderRef = "";
                binding.labelA.setText("");
                // The data is cast to ShippingBean here, while types 0 and 2 read a
                // DroneCheckoutDetailResponse; each later read null-checks both the bean and its
                // cart list, so a missing cart yields null values rather than an exception.
                ShippingBean shippingBean = (ShippingBean) summaryData;
                Cart cartList;
                // The same cart payable amount, with the rupee prefix, goes to both price labels
                // and to activity.totalPrice.
                CommonUtils.setConcatText("\u20b9 ", shippingBean != null && (cartList = shippingBean.getCartList()) != null ? cartList.getPayableAmount() : null, (TextView) binding.radioA);
                // totalPrice is updated so the activity holds the amount after removal rather than
                // the one stored by the last detail load.
                activity.totalPrice = shippingBean != null && (cartList = shippingBean.getCartList()) != null ? cartList.getPayableAmount() : null;
                CommonUtils.setConcatText("\u20b9 ", shippingBean != null && (cartList = shippingBean.getCartList()) != null ? cartList.getPayableAmount() : null, (TextView) binding.imageD);
                List<CartItemsItem> cartItems;
                ((RecyclerView) binding.inputB).setAdapter(shippingBean != null && (cartList = shippingBean.getCartList()) != null && (cartItems = cartList.getCartItems()) != null ? new MultiTypeAdapter(cartItems, 8) : null);
                // summaryList belongs to the activity and is cleared in place, so the adapter
                // created below and any earlier adapter share this same list object.
                ArrayList<PaymentSummary> summaryList = activity.summaryList;
                summaryList.clear();
                // The rebuilt summary has eleven rows; unlike the type 0 and 2 cart layout, it
                // leaves out the provider name, charge per acre and number of acres.
                summaryList.add(new PaymentSummary("Total MRP", AppUtils.concat("\u20b9 ", shippingBean != null && (cartList = shippingBean.getCartList()) != null ? cartList.getTotalMrp() : null)));
                summaryList.add(new PaymentSummary("Total Unit Price", AppUtils.concat("\u20b9 ", shippingBean != null && (cartList = shippingBean.getCartList()) != null ? cartList.getTotalUnitPrice() : null)));
                // Only the plan rate comes from the stored checkout detail rather than the
                // shipping response; if no detail has been stored yet, null is passed for it.
                DroneCheckoutDetailResponse detail = activity.droneCheckoutDetail;
                ServiceProvider provider;
                summaryList.add(new PaymentSummary("Service Provider Charge", AppUtils.concat("\u20b9 ", detail != null && (provider = detail.getProvider()) != null ? provider.getPlanRate() : null)));
                summaryList.add(new PaymentSummary("Total Discount Amount", AppUtils.concat("\u20b9 ", shippingBean != null && (cartList = shippingBean.getCartList()) != null ? cartList.getTotalDiscount() : null)));
                String totalDiscountPercent;
                // The percentage string goes through m1_2.j before the "%" suffix is appended; a
                // null percentage skips that call and passes null to AppUtils.append.
                summaryList.add(new PaymentSummary("Total Discount in (%)", AppUtils.append(shippingBean != null && (cartList = shippingBean.getCartList()) != null && (totalDiscountPercent = cartList.getTotalDiscountPercent()) != null ? m1_2.j(totalDiscountPercent) : null, "%")));
                summaryList.add(new PaymentSummary("Payable Amount Without Tax", AppUtils.concat("\u20b9 ", shippingBean != null && (cartList = shippingBean.getCartList()) != null ? cartList.getPayableAmountWithoutTax() : null)));
                summaryList.add(new PaymentSummary("Tax", AppUtils.concat("\u20b9 ", shippingBean != null && (cartList = shippingBean.getCartList()) != null ? cartList.getTax() : null)));
                // You Saved Amount repeats the total discount getter and Subtotal below repeats
                // the total MRP getter, so within this summary each pair shows the same figure.
                summaryList.add(new PaymentSummary("You Saved Amount", AppUtils.concat("\u20b9 ", shippingBean != null && (cartList = shippingBean.getCartList()) != null ? cartList.getTotalDiscount() : null)));
                summaryList.add(new PaymentSummary("Subtotal", AppUtils.concat("\u20b9 ", shippingBean != null && (cartList = shippingBean.getCartList()) != null ? cartList.getTotalMrp() : null)));
                summaryList.add(new PaymentSummary("Shipping Cost", AppUtils.concat("\u20b9 ", shippingBean != null && (cartList = shippingBean.getCartList()) != null ? cartList.getDeliveryCharge() : null)));
                summaryList.add(new PaymentSummary("Discount (Coupon)", AppUtils.concat("\u20b9 ", shippingBean != null && (cartList = shippingBean.getCartList()) != null ? cartList.getTotalCouponDiscount() : null)));
                ((RecyclerView) binding.toolbar).setAdapter(new MultiTypeListAdapter(summaryList, 8));
                // The server's message is shown; String.valueOf turns a null message into the text
                // "null".
                ToastUtils.makeToast(activity, String.valueOf(baseResponse.getMessage()), 0, 1).show();
            }
        } else if (result instanceof ErrorResult) {
            // A failed removal is only logged, with no arguments; the user sees no toast and no
            // view changes.
            Logger2.log(new Object[0]);
        } else {
            Intrinsics.areEqual(result, Loading.INSTANCE);
        }
    }

    // Handles the payment token returned for a new drone order.
    private final void onPaymentTokenReceived(Object obj) {
        // This mirrors case 1, but for a new order. Both fallbacks call submitBriteRo with "-"
        // as the reference, and no buyer details are copied.
        ApiResult result = (ApiResult) obj;
        // Only a success changes state; an ErrorResult just shows its exception in a toast.
        if (result instanceof Success2) {
            Object response = ((Success2) result).response;
            PaymentTokenBean data = (PaymentTokenBean) ((BaseResponse) response).getData();
            Integer paymentToken = null;
            // totalAmount takes the payment token number from the response before the branch
            // below, so it is updated even when Razorpay checkout starts.
            activity.totalAmount = data != null ? data.getPaymentToken() : null;
            Integer pickupMode = activity.pickupMode;
            PaymentTokenBean tokenBean;
            // Any pickup mode other than 1, null included, skips the order id check; for example
            // pickupMode 2 goes straight to submitBriteRo with the response's payment token.
            if (pickupMode == null || pickupMode.intValue() != 1) {
                tokenBean = (PaymentTokenBean) ((BaseResponse) response).getData();
                if (tokenBean != null) {
                    paymentToken = tokenBean.getPaymentToken();
                }
            } else {
                BaseResponse baseResponse = (BaseResponse) response;
                PaymentTokenBean orderData = (PaymentTokenBean) baseResponse.getData();
                RazorPayOrder razorPayOrder;
                // The order id is read through three null checks, so missing data or a missing
                // order yields null rather than an exception.
                String orderId = orderData != null && (razorPayOrder = orderData.getRazorPayOrder()) != null ? razorPayOrder.getId() : null;
                // null and "" both count as missing; any non-empty id, even a single character
                // such as "x", counts as present and starts checkout.
                boolean missingOrderId = orderId == null || orderId.length() == 0;
                tokenBean = (PaymentTokenBean) baseResponse.getData();
                if (!missingOrderId) {
                    // Returning here means submitBriteRo is not called once checkout starts, so
                    // one result leads to exactly one of the two actions.
                    activity.startRazorpayCheckout(tokenBean);
                    return;
                }
                if (tokenBean != null) {
                    paymentToken = tokenBean.getPaymentToken();
                }
            }
            // paymentToken stays null when the response data is null, so submitBriteRo can receive
            // null as its second argument.
            activity.submitBriteRo("-", paymentToken);
        } else if (result instanceof ErrorResult) {
            // The ErrorResult's exception object is handed to the toast helper directly.
            ToastUtils.makeToast(activity, ((ErrorResult) result).exception, 0, 3).show();
        } else {
            Intrinsics.areEqual(result, Loading.INSTANCE);
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // The switch runs on every emission and each case ends in a return, so exactly one handler
        // runs per delivered value.
        switch (type) {
            // Initial checkout detail load; it matches type 2 except that it does not copy
            // provider coordinates and writes item ids through String.valueOf.
            case 0: {
                ApiResult result = (ApiResult) obj;
                if (result instanceof Success2) {
                    // The response data replaces any earlier detail, and each later step re-reads
                    // this activity field; when it is null, every getter chain below yields null
                    // instead of throwing.
                    activity.droneCheckoutDetail = (DroneCheckoutDetailResponse) ((BaseResponse) ((Success2) result).response).getData();
                    FormBinding2 binding = activity.getBinding();
                    DroneCheckoutDetailResponse detail = activity.droneCheckoutDetail;
                    DroneCartList cartList;
                    ServiceProvider provider;
                    // The total payable amount fills the first price label, activity.totalPrice
                    // and the second label; the second uses plain string concatenation, so a
                    // missing amount shows as "₹ null" there.
                    CommonUtils.setConcatText("\u20b9 ", detail != null ? detail.getTotalPayableAmount() : null, (TextView) binding.radioA);
                    detail = activity.droneCheckoutDetail;
                    // totalPrice has to be set before the analytics bundle is built below, because
                    // the event value is parsed from this field.
                    activity.totalPrice = detail != null ? detail.getTotalPayableAmount() : null;
                    TextView payableText = (TextView) binding.imageD;
                    detail = activity.droneCheckoutDetail;
                    payableText.setText("\u20b9 " + (detail != null ? detail.getTotalPayableAmount() : null));
                    ArrayList<Bundle> items = new ArrayList<>();
                    detail = activity.droneCheckoutDetail;
                    // The item loop runs only for a non-empty cart; an empty or missing list
                    // leaves items empty, and the event still goes out with an empty items array.
                    List<CartItemsItem> cartItems = detail != null && (cartList = detail.getCartList()) != null ? cartList.getCartItems() : null;
                    if (cartItems != null && !cartItems.isEmpty()) {
                        detail = activity.droneCheckoutDetail;
                        if (detail != null && (cartList = detail.getCartList()) != null && (cartItems = cartList.getCartItems()) != null) {
                            int index = 0;
                            for (CartItemsItem item : cartItems) {
                                int nextIndex = index + 1;
                                // index goes negative only after the counter wraps past
                                // Integer.MAX_VALUE items; it is not used otherwise.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                Bundle itemBundle = new Bundle();
                                // String.valueOf turns a null id or category id into the text
                                // "null", whereas type 2 stores a real null for a missing id.
                                itemBundle.putString("item_id", String.valueOf(item.getId()));
                                itemBundle.putString("item_name", item.getName());
                                itemBundle.putString("item_category", String.valueOf(item.getCategoryId()));
                                itemBundle.putString("item_variant", item.getVariantName());
                                // Quantity is truncated to an int, so 2.7 becomes 2, and the key
                                // is left out when quantity is null.
                                Number quantity = item.getQuantity();
                                if (quantity != null) {
                                    itemBundle.putInt("quantity", quantity.intValue());
                                }
                                String price = item.getPrice();
                                if (price != null) {
                                    // The price string must parse as a double: "249.50" becomes
                                    // 249.5, while a non-numeric value throws
                                    // NumberFormatException and stops the handler before the
                                    // summary is built.
                                    itemBundle.putDouble("price", Double.parseDouble(price));
                                }
                                items.add(itemBundle);
                                index = nextIndex;
                            }
                        }
                    }
                    Bundle bundle = new Bundle();
                    // The event always names INR as the currency, and value is left out when
                    // totalPrice is null; a non-numeric total throws just as a bad item price
                    // does.
                    bundle.putString("currency", "INR");
                    String totalPrice = activity.totalPrice;
                    if (totalPrice != null) {
                        bundle.putDouble("value", Double.parseDouble(totalPrice));
                    }
                    detail = activity.droneCheckoutDetail;
                    // Only an exact empty string is skipped; a null coupon code passes this check,
                    // so the bundle gets a "coupon" key mapped to null.
                    if (!Intrinsics.areEqual(detail != null && (cartList = detail.getCartList()) != null ? cartList.getCouponCode() : null, "")) {
                        detail = activity.droneCheckoutDetail;
                        bundle.putString("coupon", detail != null && (cartList = detail.getCartList()) != null ? cartList.getCouponCode() : null);
                    }
                    bundle.putParcelableArrayList("items", items);
                    // String.valueOf turns a null user id into "null"; the state id gets the same
                    // treatment below, while the user name may stay null.
                    String userIdText = String.valueOf(activity.userId);
                    User user = activity.user;
                    String userName = user != null ? user.getName() : null;
                    User stateUser = activity.user;
                    String stateText = String.valueOf(stateUser != null ? stateUser.getStateId() : null);
                    f1_2 analytics = AnalyticsHolder.getInstance().analytics;
                    // The user id, name and state text go through the two AppUtils helpers, and
                    // the bundle is then passed with the event name begin_drone_checkout to the
                    // object they return.
                    AppUtils.setUserProperties(AppUtils.setUserId(analytics, analytics, userIdText, 0), "Name", userName, "Location", stateText).a(bundle, "begin_drone_checkout");
                    detail = activity.droneCheckoutDetail;
                    cartItems = detail != null && (cartList = detail.getCartList()) != null ? cartList.getCartItems() : null;
                    // This second read of the cart decides the layout: no items gives the four-row
                    // provider summary, otherwise the cart views and the fourteen-row summary.
                    boolean noCartItems = cartItems == null || cartItems.isEmpty();
                    ArrayList<PaymentSummary> summaryList = activity.summaryList;
                    RecyclerView itemsView = (RecyclerView) binding.inputB;
                    // 8 is View.GONE and 0 is View.VISIBLE; the cart list, its heading views, the
                    // coupon label and the delete image are hidden together for an order with no
                    // cart items.
                    if (noCartItems) {
                        itemsView.setVisibility(8);
                        binding.labelC.setVisibility(8);
                        ((TextView) binding.buttonA).setVisibility(8);
                        binding.labelA.setVisibility(8);
                        binding.imageB.setVisibility(8);
                        // With no items the summary shows only provider name, charge per acre,
                        // number of acres and plan rate; a missing name or acre count appears as
                        // "null" because of String.valueOf.
                        summaryList.clear();
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("Service Provider", String.valueOf(detail != null && (provider = detail.getProvider()) != null ? provider.getName() : null)));
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("Charges Per Acre", AppUtils.concat("\u20b9 ", detail != null && (provider = detail.getProvider()) != null ? provider.getChargePerAcre() : null)));
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("Number Of Acre", String.valueOf(detail != null && (provider = detail.getProvider()) != null ? provider.getNoOfAcre() : null)));
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("Service Provider Charge", AppUtils.concat("\u20b9 ", detail != null && (provider = detail.getProvider()) != null ? provider.getPlanRate() : null)));
                    } else {
                        // All five views are made visible again here because an earlier result
                        // delivered to this observer may have hidden them.
                        itemsView.setVisibility(0);
                        binding.labelC.setVisibility(0);
                        ((TextView) binding.buttonA).setVisibility(0);
                        binding.labelA.setVisibility(0);
                        binding.imageB.setVisibility(0);
                        detail = activity.droneCheckoutDetail;
                        itemsView.setAdapter(detail != null && (cartList = detail.getCartList()) != null && (cartItems = cartList.getCartItems()) != null ? new MultiTypeAdapter(cartItems, 8) : null);
                        // The cart adapter is replaced on each result, and summaryList is cleared
                        // so rows from an earlier result do not pile up.
                        summaryList.clear();
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("Total MRP", AppUtils.concat("\u20b9 ", detail != null && (cartList = detail.getCartList()) != null ? cartList.getTotalMrp() : null)));
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("Total Unit Price", AppUtils.concat("\u20b9 ", detail != null && (cartList = detail.getCartList()) != null ? cartList.getTotalUnitPrice() : null)));
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("Service Provider", String.valueOf(detail != null && (provider = detail.getProvider()) != null ? provider.getName() : null)));
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("Charges Per Acre", AppUtils.concat("\u20b9 ", detail != null && (provider = detail.getProvider()) != null ? provider.getChargePerAcre() : null)));
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("Number Of Acre", String.valueOf(detail != null && (provider = detail.getProvider()) != null ? provider.getNoOfAcre() : null)));
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("Service Provider Charge", AppUtils.concat("\u20b9 ", detail != null && (provider = detail.getProvider()) != null ? provider.getPlanRate() : null)));
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("Total Discount Amount", AppUtils.concat("\u20b9 ", detail != null && (cartList = detail.getCartList()) != null ? cartList.getTotalDiscount() : null)));
                        detail = activity.droneCheckoutDetail;
                        String totalDiscountPercent;
                        // Same percentage handling as in onCouponRemoved: the value passes through
                        // m1_2.j and then gets a "%" suffix.
                        summaryList.add(new PaymentSummary("Total Discount in (%)", AppUtils.append(detail != null && (cartList = detail.getCartList()) != null && (totalDiscountPercent = cartList.getTotalDiscountPercent()) != null ? m1_2.j(totalDiscountPercent) : null, "%")));
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("Payable Amount Without Tax", AppUtils.concat("\u20b9 ", detail != null && (cartList = detail.getCartList()) != null ? cartList.getPayableAmountWithoutTax() : null)));
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("Tax", AppUtils.concat("\u20b9 ", detail != null && (cartList = detail.getCartList()) != null ? cartList.getTax() : null)));
                        detail = activity.droneCheckoutDetail;
                        // As in onCouponRemoved, You Saved Amount and Subtotal reuse the total
                        // discount and total MRP getters.
                        summaryList.add(new PaymentSummary("You Saved Amount", AppUtils.concat("\u20b9 ", detail != null && (cartList = detail.getCartList()) != null ? cartList.getTotalDiscount() : null)));
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("Subtotal", AppUtils.concat("\u20b9 ", detail != null && (cartList = detail.getCartList()) != null ? cartList.getTotalMrp() : null)));
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("Shipping Cost", AppUtils.concat("\u20b9 ", detail != null && (cartList = detail.getCartList()) != null ? cartList.getDeliveryCharge() : null)));
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("Discount (Coupon)", AppUtils.concat("\u20b9 ", detail != null && (cartList = detail.getCartList()) != null ? cartList.getTotalCouponDiscount() : null)));
                    }
                    ((RecyclerView) binding.toolbar).setAdapter(new MultiTypeListAdapter(summaryList, 8));
                    detail = activity.droneCheckoutDetail;
                    // This check is stricter than the analytics one: null and "" both skip it, so
                    // the label text is written and the delete image shown only for a non-empty
                    // code.
                    if (detail != null && (cartList = detail.getCartList()) != null && cartList.getCouponCode() != null && !Intrinsics.areEqual(cartList.getCouponCode(), "")) {
                        detail = activity.droneCheckoutDetail;
                        binding.labelA.setText(detail != null && (cartList = detail.getCartList()) != null ? cartList.getCouponCode() : null);
                        View deleteImage = activity.getBinding().imageB;
                        deleteImage.setVisibility(0);
                    }
                    detail = activity.droneCheckoutDetail;
                    // orderRef gets the raw coupon code, so it may be null, "" or the code itself;
                    // onCouponRemoved later resets it to "".
                    activity.orderRef = detail != null && (cartList = detail.getCartList()) != null ? cartList.getCouponCode() : null;
                } else if (result instanceof ErrorResult) {
                    ToastUtils.makeToast(activity, ((ErrorResult) result).exception, 0, 3).show();
                } else {
                    Intrinsics.areEqual(result, Loading.INSTANCE);
                }
                return;
            }
            // Payment token for an existing order; in pickup mode 1 it also copies the buyer name,
            // email and phone from the order notes.
            case 1: {
                ApiResult result = (ApiResult) obj;
                if (result instanceof Success2) {
                    Object response = ((Success2) result).response;
                    PaymentTokenBean data = (PaymentTokenBean) ((BaseResponse) response).getData();
                    // As in onPaymentTokenReceived, totalAmount is set first and so changes even
                    // when checkout starts.
                    activity.totalAmount = data != null ? data.getPaymentToken() : null;
                    Integer pickupMode = activity.pickupMode;
                    String razorpayOrderId = null;
                    Integer paymentToken;
                    // Outside pickup mode 1 the reference is the fixed "-"; for example pickupMode
                    // null gives submitExistingBriteRo("-", token).
                    if (pickupMode == null || pickupMode.intValue() != 1) {
                        PaymentTokenBean tokenBean = (PaymentTokenBean) ((BaseResponse) response).getData();
                        paymentToken = tokenBean != null ? tokenBean.getPaymentToken() : null;
                        razorpayOrderId = "-";
                    } else {
                        BaseResponse baseResponse = (BaseResponse) response;
                        PaymentTokenBean tokenBean = (PaymentTokenBean) baseResponse.getData();
                        RazorPayOrder razorPayOrder;
                        PaymentNotes notes = tokenBean != null && (razorPayOrder = tokenBean.getRazorPayOrder()) != null ? razorPayOrder.getNotes() : null;
                        // When the notes are missing, farmerName, farmerEmail and farmerPhone keep
                        // the values the activity already held; when present, each field is
                        // overwritten, possibly with null.
                        if (notes != null) {
                            tokenBean = (PaymentTokenBean) baseResponse.getData();
                            activity.farmerName = tokenBean != null && (razorPayOrder = tokenBean.getRazorPayOrder()) != null && (notes = razorPayOrder.getNotes()) != null ? notes.getBuyerName() : null;
                            tokenBean = (PaymentTokenBean) baseResponse.getData();
                            activity.farmerEmail = tokenBean != null && (razorPayOrder = tokenBean.getRazorPayOrder()) != null && (notes = razorPayOrder.getNotes()) != null ? notes.getEmail() : null;
                            tokenBean = (PaymentTokenBean) baseResponse.getData();
                            activity.farmerPhone = tokenBean != null && (razorPayOrder = tokenBean.getRazorPayOrder()) != null && (notes = razorPayOrder.getNotes()) != null ? notes.getPhone() : null;
                        }
                        tokenBean = (PaymentTokenBean) baseResponse.getData();
                        String orderId = tokenBean != null && (razorPayOrder = tokenBean.getRazorPayOrder()) != null ? razorPayOrder.getId() : null;
                        // Same rule as in the new-order handler: null or an empty id counts as
                        // missing.
                        boolean missingOrderId = orderId == null || orderId.length() == 0;
                        tokenBean = (PaymentTokenBean) baseResponse.getData();
                        // A non-empty Razorpay order id opens checkout and returns, so
                        // submitExistingBriteRo is not called on this path.
                        if (!missingOrderId) {
                            activity.startRazorpayCheckout(tokenBean);
                            return;
                        }
                        paymentToken = tokenBean != null ? tokenBean.getPaymentToken() : null;
                        tokenBean = (PaymentTokenBean) baseResponse.getData();
                        if (tokenBean != null && (razorPayOrder = tokenBean.getRazorPayOrder()) != null) {
                            // Reached only when the order id is null or empty, so
                            // submitExistingBriteRo gets that null or "" here, not the "-" used
                            // outside pickup mode 1.
                            razorpayOrderId = razorPayOrder.getId();
                        }
                    }
                    // If the pickup-mode response carries no data at all, both arguments reaching
                    // this call are null.
                    activity.submitExistingBriteRo(razorpayOrderId, paymentToken);
                } else if (result instanceof ErrorResult) {
                    ToastUtils.makeToast(activity, ((ErrorResult) result).exception, 0, 3).show();
                } else {
                    Intrinsics.areEqual(result, Loading.INSTANCE);
                }
                return;
            }
            // Second detail load; in addition to the steps of type 0, it stores the provider
            // latitude and longitude on the activity.
            case 2: {
                ApiResult result = (ApiResult) obj;
                if (result instanceof Success2) {
                    activity.droneCheckoutDetail = (DroneCheckoutDetailResponse) ((BaseResponse) ((Success2) result).response).getData();
                    FormBinding2 binding = activity.getBinding();
                    DroneCheckoutDetailResponse detail = activity.droneCheckoutDetail;
                    DroneCartList cartList;
                    ServiceProvider provider;
                    // lat and lng are written only when a provider is present, so a response
                    // without one leaves earlier coordinates in place.
                    if ((detail != null ? detail.getProvider() : null) != null) {
                        detail = activity.droneCheckoutDetail;
                        activity.lat = detail != null && (provider = detail.getProvider()) != null ? provider.getLatitude() : null;
                        detail = activity.droneCheckoutDetail;
                        activity.lng = detail != null && (provider = detail.getProvider()) != null ? provider.getLongitude() : null;
                    }
                    detail = activity.droneCheckoutDetail;
                    // From here on the steps repeat type 0, apart from how the item id is written
                    // below.
                    CommonUtils.setConcatText("\u20b9 ", detail != null ? detail.getTotalPayableAmount() : null, (TextView) binding.radioA);
                    detail = activity.droneCheckoutDetail;
                    activity.totalPrice = detail != null ? detail.getTotalPayableAmount() : null;
                    TextView payableText = (TextView) binding.imageD;
                    detail = activity.droneCheckoutDetail;
                    payableText.setText("\u20b9 " + (detail != null ? detail.getTotalPayableAmount() : null));
                    ArrayList<Bundle> items = new ArrayList<>();
                    detail = activity.droneCheckoutDetail;
                    List<CartItemsItem> cartItems = detail != null && (cartList = detail.getCartList()) != null ? cartList.getCartItems() : null;
                    if (cartItems != null && !cartItems.isEmpty()) {
                        detail = activity.droneCheckoutDetail;
                        if (detail != null && (cartList = detail.getCartList()) != null && (cartItems = cartList.getCartItems()) != null) {
                            int index = 0;
                            for (CartItemsItem item : cartItems) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                Bundle itemBundle = new Bundle();
                                Integer id = item.getId();
                                // Unlike type 0, a missing id stores a real null under item_id
                                // rather than the text "null".
                                itemBundle.putString("item_id", id != null ? id.toString() : null);
                                itemBundle.putString("item_name", item.getName());
                                itemBundle.putString("item_category", String.valueOf(item.getCategoryId()));
                                itemBundle.putString("item_variant", item.getVariantName());
                                Number quantity = item.getQuantity();
                                if (quantity != null) {
                                    itemBundle.putInt("quantity", quantity.intValue());
                                }
                                String price = item.getPrice();
                                if (price != null) {
                                    itemBundle.putDouble("price", Double.parseDouble(price));
                                }
                                items.add(itemBundle);
                                index = nextIndex;
                            }
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("currency", "INR");
                    String totalPrice = activity.totalPrice;
                    if (totalPrice != null) {
                        bundle.putDouble("value", Double.parseDouble(totalPrice));
                    }
                    detail = activity.droneCheckoutDetail;
                    // As in type 0, a null coupon code is not equal to "" and is put into the
                    // bundle as null.
                    if (!Intrinsics.areEqual(detail != null && (cartList = detail.getCartList()) != null ? cartList.getCouponCode() : null, "")) {
                        detail = activity.droneCheckoutDetail;
                        bundle.putString("coupon", detail != null && (cartList = detail.getCartList()) != null ? cartList.getCouponCode() : null);
                    }
                    bundle.putParcelableArrayList("items", items);
                    String userIdText = String.valueOf(activity.userId);
                    User user = activity.user;
                    String userName = user != null ? user.getName() : null;
                    User stateUser = activity.user;
                    String stateText = String.valueOf(stateUser != null ? stateUser.getStateId() : null);
                    f1_2 analytics = AnalyticsHolder.getInstance().analytics;
                    // Types 0 and 2 send the same event name with the same bundle layout.
                    AppUtils.setUserProperties(AppUtils.setUserId(analytics, analytics, userIdText, 0), "Name", userName, "Location", stateText).a(bundle, "begin_drone_checkout");
                    detail = activity.droneCheckoutDetail;
                    cartItems = detail != null && (cartList = detail.getCartList()) != null ? cartList.getCartItems() : null;
                    boolean noCartItems = cartItems == null || cartItems.isEmpty();
                    ArrayList<PaymentSummary> summaryList = activity.summaryList;
                    RecyclerView itemsView = (RecyclerView) binding.inputB;
                    // Same layout split as type 0: an empty or missing cart gives the four
                    // provider rows and hides the cart views.
                    if (noCartItems) {
                        itemsView.setVisibility(8);
                        binding.labelC.setVisibility(8);
                        ((TextView) binding.buttonA).setVisibility(8);
                        binding.labelA.setVisibility(8);
                        binding.imageB.setVisibility(8);
                        summaryList.clear();
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("Service Provider", String.valueOf(detail != null && (provider = detail.getProvider()) != null ? provider.getName() : null)));
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("Charges Per Acre", AppUtils.concat("\u20b9 ", detail != null && (provider = detail.getProvider()) != null ? provider.getChargePerAcre() : null)));
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("Number Of Acre", String.valueOf(detail != null && (provider = detail.getProvider()) != null ? provider.getNoOfAcre() : null)));
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("Service Provider Charge", AppUtils.concat("\u20b9 ", detail != null && (provider = detail.getProvider()) != null ? provider.getPlanRate() : null)));
                    } else {
                        itemsView.setVisibility(0);
                        binding.labelC.setVisibility(0);
                        ((TextView) binding.buttonA).setVisibility(0);
                        binding.labelA.setVisibility(0);
                        binding.imageB.setVisibility(0);
                        detail = activity.droneCheckoutDetail;
                        itemsView.setAdapter(detail != null && (cartList = detail.getCartList()) != null && (cartItems = cartList.getCartItems()) != null ? new MultiTypeAdapter(cartItems, 8) : null);
                        // Clearing before refilling keeps the list at fourteen rows however many
                        // results arrive.
                        summaryList.clear();
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("Total MRP", AppUtils.concat("\u20b9 ", detail != null && (cartList = detail.getCartList()) != null ? cartList.getTotalMrp() : null)));
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("Total Unit Price", AppUtils.concat("\u20b9 ", detail != null && (cartList = detail.getCartList()) != null ? cartList.getTotalUnitPrice() : null)));
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("Service Provider", String.valueOf(detail != null && (provider = detail.getProvider()) != null ? provider.getName() : null)));
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("Charges Per Acre", AppUtils.concat("\u20b9 ", detail != null && (provider = detail.getProvider()) != null ? provider.getChargePerAcre() : null)));
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("Number Of Acre", String.valueOf(detail != null && (provider = detail.getProvider()) != null ? provider.getNoOfAcre() : null)));
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("Service Provider Charge", AppUtils.concat("\u20b9 ", detail != null && (provider = detail.getProvider()) != null ? provider.getPlanRate() : null)));
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("Total Discount Amount", AppUtils.concat("\u20b9 ", detail != null && (cartList = detail.getCartList()) != null ? cartList.getTotalDiscount() : null)));
                        detail = activity.droneCheckoutDetail;
                        String totalDiscountPercent;
                        summaryList.add(new PaymentSummary("Total Discount in (%)", AppUtils.append(detail != null && (cartList = detail.getCartList()) != null && (totalDiscountPercent = cartList.getTotalDiscountPercent()) != null ? m1_2.j(totalDiscountPercent) : null, "%")));
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("Payable Amount Without Tax", AppUtils.concat("\u20b9 ", detail != null && (cartList = detail.getCartList()) != null ? cartList.getPayableAmountWithoutTax() : null)));
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("Tax", AppUtils.concat("\u20b9 ", detail != null && (cartList = detail.getCartList()) != null ? cartList.getTax() : null)));
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("You Saved Amount", AppUtils.concat("\u20b9 ", detail != null && (cartList = detail.getCartList()) != null ? cartList.getTotalDiscount() : null)));
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("Subtotal", AppUtils.concat("\u20b9 ", detail != null && (cartList = detail.getCartList()) != null ? cartList.getTotalMrp() : null)));
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("Shipping Cost", AppUtils.concat("\u20b9 ", detail != null && (cartList = detail.getCartList()) != null ? cartList.getDeliveryCharge() : null)));
                        detail = activity.droneCheckoutDetail;
                        summaryList.add(new PaymentSummary("Discount (Coupon)", AppUtils.concat("\u20b9 ", detail != null && (cartList = detail.getCartList()) != null ? cartList.getTotalCouponDiscount() : null)));
                    }
                    ((RecyclerView) binding.toolbar).setAdapter(new MultiTypeListAdapter(summaryList, 8));
                    detail = activity.droneCheckoutDetail;
                    // A null or empty code leaves the label and image as set above; only a
                    // non-empty code writes its text into the label.
                    if (detail != null && (cartList = detail.getCartList()) != null && cartList.getCouponCode() != null && !Intrinsics.areEqual(cartList.getCouponCode(), "")) {
                        detail = activity.droneCheckoutDetail;
                        binding.labelA.setText(detail != null && (cartList = detail.getCartList()) != null ? cartList.getCouponCode() : null);
                        View deleteImage = activity.getBinding().imageB;
                        deleteImage.setVisibility(0);
                    }
                    detail = activity.droneCheckoutDetail;
                    // The raw coupon code, null or empty included, becomes orderRef.
                    activity.orderRef = detail != null && (cartList = detail.getCartList()) != null ? cartList.getCouponCode() : null;
                } else if (result instanceof ErrorResult) {
                    ToastUtils.makeToast(activity, ((ErrorResult) result).exception, 0, 3).show();
                } else {
                    Intrinsics.areEqual(result, Loading.INSTANCE);
                }
                return;
            }
            // Coupon removal goes to onCouponRemoved, which reads the shipping response layout
            // rather than the checkout detail layout.
            case 3:
                onCouponRemoved(obj);
                return;
            // Every other type value, such as 4 or a negative number, is treated as a new-order
            // payment token.
            default:
                onPaymentTokenReceived(obj);
                return;
        }
    }
}
