/*
 * Applies each ApiResult sent to the checkout screen to the CheckoutActivity held in activity,
 * writing both its fields and its views. The int kind, fixed at construction, picks the handler. 0
 * loads addresses and picks a selected one. 1 loads the cart, logs begin_checkout, fills totals,
 * coupon and shipping, and rebuilds the price summary. 2 takes a payment token and either opens a
 * Razorpay checkout or places the order. Any other value clears the applied coupon and redraws
 * totals from a ShippingBean. Each handler acts only on a Success2 whose BaseResponse errorcode is
 * exactly 0, toasts the text of an ErrorResult, and leaves the screen alone for Loading. Fields
 * such as selectedAddress, cartListBean, payableAmount, appliedCoupon, selectedShippingId and
 * priceSummaryList live on the activity, so later handlers and activity methods such as
 * updateShipping and placeOrder read what earlier emissions wrote.
 */
package app.checkout;

import app.util2.AppUtils;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.AddressItem;
import com.zallalia.data.model.AddressListBean;
import com.zallalia.data.model.Cart;
import com.zallalia.data.model.CartItemsItem;
import com.zallalia.data.model.CartList;
import com.zallalia.data.model.CartListBean;
import com.zallalia.data.model.PaymentNotes;
import com.zallalia.data.model.PaymentTokenBean;
import com.zallalia.data.model.RazorPayOrder;
import com.zallalia.data.model.ShippingBean;
import com.zallalia.data.model.ShippingMethodItem;
import com.zallalia.data.model.User;
import com.zallalia.ui.checkout.CheckoutActivity;
import com.criyagen.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.gms.internal.measurement.m1_2;
import kotlin.math.MathKt;
import com.razorpay.Checkout;

import app.ui.binding.CheckoutBinding;

import app.shipping.AddressAdapter;
import app.shipping.ShippingMethodAdapter;

import zallalia.ui.MultiTypeAdapter;
import zallalia.ui.MultiTypeListAdapter;

import toast.ToastUtils;

import logging.Logger2;

import logging.LoggerHolder;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One Observer type serves several streams, and kind alone decides how each payload is cast. An
 * instance must therefore observe only a stream whose response data matches its kind, or a later
 * cast such as to AddressListBean or ShippingBean throws ClassCastException.
 */
public final class CheckoutObserver implements Observer {

    /**
     * Chooses the handler in onChanged: 0, 1 and 2 each have their own case, and every other
     * value, negative ones included, goes to the default case. It is final, so an instance never
     * changes handler.
     */
    public final int kind;
    /**
     * The screen whose fields and views every case reads and writes. It is final and set once in
     * the constructor.
     */
    public final CheckoutActivity activity;

    /**
     * Called with each emitted value. obj is cast to ApiResult in every case, so any other payload
     * type throws. A null obj passes the cast but matches neither instanceof test, so it ends in
     * the Loading comparison and changes nothing.
     */
    @Override
    public final void onChanged(Object obj) {
        // Loading singleton, compared against in each case's last branch; a result that is neither
        // Success2 nor ErrorResult leaves the screen unchanged.
        Loading loading = Loading.INSTANCE;
        CheckoutActivity this$0 = this.activity;
        switch (this.kind) {
            case 0: {
                ApiResult apiResult = (ApiResult) obj;
                // Fails at once if the captured activity is null; every case repeats this check
                // before touching the screen.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (apiResult instanceof Success2) {
                    Success2 success2 = (Success2) apiResult;
                    // Only errorcode 0 counts as success. A Success2 whose code is null or
                    // non-zero falls through every branch, with no toast and no field or view
                    // change.
                    Integer errorcode = ((BaseResponse) success2.response).getErrorcode();
                    if (errorcode != null && errorcode.intValue() == 0) {
                        AddressListBean data = (AddressListBean) ((BaseResponse) success2.response).getData();
                        // Stored even when null, so addressListBean always holds the latest
                        // successful response and not an older list.
                        this$0.addressListBean = data;
                        List<AddressItem> addresses = data != null ? data.getAddress() : null;
                        // A missing or empty list hides the address view (8 is View.GONE) and
                        // clears hasAddress. selectedAddress is not reset here, so a value from an
                        // earlier emission stays on the activity.
                        if (addresses == null || addresses.isEmpty()) {
                            this$0.getBinding().addressList.setVisibility(8);
                            this$0.hasAddress = false;
                        } else {
                            this$0.hasAddress = true;
                            // 0 is View.VISIBLE; the view may have been hidden by an earlier empty
                            // or failed response.
                            this$0.getBinding().addressList.setVisibility(0);
                            AddressListBean addressListBean2 = this$0.addressListBean;
                            if (addressListBean2 != null) {
                                List<AddressItem> address2 = addressListBean2.getAddress();
                                if (address2 != null) {
                                    int i10 = 0;
                                    // Each address whose isDefault is exactly 1 overwrites
                                    // selectedAddress, so when several are default the last one in
                                    // list order wins. When none is 1, selectedAddress keeps
                                    // whatever it held before this emission, which can be an item
                                    // from an earlier list.
                                    for (AddressItem addressItem : address2) {
                                        int i11 = i10 + 1;
                                        if (i10 < 0) {
                                            CollectionsKt.throwIndexOverflow();
                                            throw null;
                                        }
                                        Integer isDefault = addressItem.isDefault();
                                        if (isDefault != null && isDefault.intValue() == 1) {
                                            this$0.selectedAddress = addressItem;
                                        }
                                        i10 = i11;
                                    }
                                }
                            }
                            // Fallback to the first address only when nothing is selected yet.
                            // get(0) cannot fail here because this branch runs only after the list
                            // was found non-empty.
                            if (this$0.selectedAddress == null) {
                                AddressListBean addressListBean3 = this$0.addressListBean;
                                List<AddressItem> address3;
                                AddressItem firstAddress;
                                if (addressListBean3 != null && (address3 = addressListBean3.getAddress()) != null) {
                                    firstAddress = address3.get(0);
                                } else {
                                    firstAddress = null;
                                }
                                this$0.selectedAddress = firstAddress;
                            }
                            CheckoutBinding n11 = this$0.getBinding();
                            AddressListBean addressListBean4 = this$0.addressListBean;
                            List<AddressItem> address4 = addressListBean4 == null ? null : addressListBean4.getAddress();
                            // The non-empty check above means this non-null assertion holds for
                            // the same response object.
                            Intrinsics.checkNotNull(address4);
                            AddressItem selectedAddress = this$0.selectedAddress;
                            // The adapter gets the selected id, not the item. A null
                            // selectedAddress or a null id passes null, and the adapter then
                            // receives no selection.
                            Integer selectedId = selectedAddress != null ? selectedAddress.getId() : null;
                            CheckoutCallback listener = new CheckoutCallback(this$0, 0);
                            // The adapter is built anew on each successful emission, with this
                            // activity as context, the full address list, the selected id and a
                            // CheckoutCallback of kind 0 as listener.
                            AddressAdapter addressAdapter = new AddressAdapter(this$0, null, address4, selectedId, listener);
                            n11.addressList.setAdapter(addressAdapter);
                        }
                    }
                } else if (apiResult instanceof ErrorResult) {
                    // On failure the exception text is toasted and the list is hidden. hasAddress,
                    // selectedAddress and addressListBean keep their previous values.
                    ToastUtils.makeToast(this$0, ((ErrorResult) apiResult).exception, 0, 3).show();
                    this$0.getBinding().addressList.setVisibility(8);
                } else {
                    Intrinsics.areEqual(apiResult, loading);
                }
                return;
            }
            // Cart handler. Its steps must stay in this order. payableAmount is stored before the
            // analytics value is parsed from it. isDeliveryPlanSet is set before it gates
            // updateShipping. selectedShippingId is chosen before updateShipping and the shipping
            // adapter read it.
            case 1: {
                ApiResult apiResult2 = (ApiResult) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (apiResult2 instanceof Success2) {
                    Success2 success22 = (Success2) apiResult2;
                    Integer errorcode = ((BaseResponse) success22.response).getErrorcode();
                    if (errorcode != null && errorcode.intValue() == 0) {
                        // Replaces cartListBean wholesale. Every read below goes back through this
                        // field, so all of them see this response; a null data object makes each
                        // derived value null.
                        this$0.cartListBean = (CartListBean) ((BaseResponse) success22.response).getData();
                        CheckoutBinding n13 = this$0.getBinding();
                        CartListBean cartListBean = this$0.cartListBean;
                        CartList cartList;
                        String payableAmount;
                        if (cartListBean != null && (cartList = cartListBean.getCartList()) != null) {
                            payableAmount = cartList.getPayableAmount();
                        } else {
                            payableAmount = null;
                        }
                        // Shared with the default case, which also writes it. A cart without a
                        // list leaves it null, and the analytics value key is then omitted.
                        this$0.payableAmount = payableAmount;
                        // One Bundle per cart item for the analytics items array. It stays empty
                        // when the cart has no items and is still attached to the event.
                        ArrayList<Bundle> items = new ArrayList<>();
                        CartListBean cartListBean2 = this$0.cartListBean;
                        CartList cartList2;
                        List<CartItemsItem> cartItems;
                        if (cartListBean2 != null && (cartList2 = cartListBean2.getCartList()) != null) {
                            cartItems = cartList2.getCartItems();
                        } else {
                            cartItems = null;
                        }
                        // Non-empty check first; the loop then reads the same list again through
                        // the field.
                        if (cartItems != null && !cartItems.isEmpty()) {
                            CartListBean cartListBean3 = this$0.cartListBean;
                            if (cartListBean3 != null) {
                                CartList cartList3 = cartListBean3.getCartList();
                                if (cartList3 != null) {
                                    List<CartItemsItem> cartItems2 = cartList3.getCartItems();
                                    if (cartItems2 != null) {
                                        int i13 = 0;
                                        for (CartItemsItem cartItemsItem : cartItems2) {
                                            int i14 = i13 + 1;
                                            if (i13 < 0) {
                                                CollectionsKt.throwIndexOverflow();
                                                throw null;
                                            }
                                            Bundle bundle = new Bundle();
                                            // Ids are turned into text with String.valueOf, so a
                                            // null id or category id becomes the text null. Name
                                            // and variant are put as they are and may be null.
                                            bundle.putString("item_id", String.valueOf(cartItemsItem.getId()));
                                            bundle.putString("item_name", cartItemsItem.getName());
                                            bundle.putString("item_category", String.valueOf(cartItemsItem.getCategoryId()));
                                            bundle.putString("item_variant", cartItemsItem.getVariantName());
                                            // quantity is put only when present and is cut to an
                                            // int by intValue. For example, a Number of 2.7 would
                                            // be stored as 2.
                                            Number quantity = cartItemsItem.getQuantity();
                                            if (quantity != null) {
                                                bundle.putInt("quantity", quantity.intValue());
                                            }
                                            // price is a decimal string read with
                                            // Double.parseDouble, so "199.50" is stored as 199.5.
                                            // A non-numeric string throws NumberFormatException,
                                            // which ends this handler before the labels, coupon,
                                            // shipping and summary below are set.
                                            String price = cartItemsItem.getPrice();
                                            if (price != null) {
                                                bundle.putDouble("price", Double.parseDouble(price));
                                            }
                                            items.add(bundle);
                                            i13 = i14;
                                        }
                                    }
                                }
                            }
                        }
                        Bundle bundle2 = new Bundle();
                        // The currency is always INR, matching the rupee sign on the amount
                        // labels. value is put only when payableAmount is present, and it is
                        // parsed the same way as price, with the same failure on non-numeric text.
                        bundle2.putString("currency", "INR");
                        String str2 = this$0.payableAmount;
                        if (str2 != null) {
                            bundle2.putDouble("value", Double.parseDouble(str2));
                        }
                        CartListBean cartListBean4 = this$0.cartListBean;
                        CartList cartList4;
                        String couponCode;
                        if (cartListBean4 != null && (cartList4 = cartListBean4.getCartList()) != null) {
                            couponCode = cartList4.getCouponCode();
                        } else {
                            couponCode = null;
                        }
                        // The coupon key is added unless the code is exactly the empty string. A
                        // null code is not equal to "", so it also takes this branch and puts a
                        // null coupon.
                        if (!Intrinsics.areEqual(couponCode, "")) {
                            CartListBean cartListBean5 = this$0.cartListBean;
                            CartList cartList5;
                            String coupon;
                            if (cartListBean5 != null && (cartList5 = cartListBean5.getCartList()) != null) {
                                coupon = cartList5.getCouponCode();
                            } else {
                                coupon = null;
                            }
                            bundle2.putString("coupon", coupon);
                        }
                        // The items list is attached even when it is empty.
                        bundle2.putParcelableArrayList("items", items);
                        String userId = String.valueOf(this$0.userId);
                        User user = this$0.user;
                        String userName = user != null ? user.getName() : null;
                        User user2 = this$0.user;
                        String location = String.valueOf(user2 != null ? user2.getStateId() : null);
                        FirebaseAnalytics tracker = FirebaseAnalytics.getInstance(this$0);
                        // The user id and the Name and Location properties are set on
                        // the tracker before begin_checkout is logged. A missing user or state id
                        // becomes the text "null" through String.valueOf.
                        tracker.setUserId(userId);
                        tracker.setUserProperty("Name", userName);
                        tracker.setUserProperty("Location", location);
                        tracker.logEvent("begin_checkout", bundle2);
                        CartListBean cartListBean6 = this$0.cartListBean;
                        CartList cartList6;
                        String payableAmount2;
                        if (cartListBean6 != null && (cartList6 = cartListBean6.getCartList()) != null) {
                            payableAmount2 = cartList6.getPayableAmount();
                        } else {
                            payableAmount2 = null;
                        }
                        // The payable and total labels both show the same payableAmount, each with
                        // a rupee sign and a space in front.
                        n13.textPayableAmount.setText(AppUtils.concatTwoStrings("\u20b9 ", payableAmount2));
                        CartListBean cartListBean7 = this$0.cartListBean;
                        CartList cartList7;
                        String payableAmount3;
                        if (cartListBean7 != null && (cartList7 = cartListBean7.getCartList()) != null) {
                            payableAmount3 = cartList7.getPayableAmount();
                        } else {
                            payableAmount3 = null;
                        }
                        n13.textTotalAmount.setText(AppUtils.concatTwoStrings("\u20b9 ", payableAmount3));
                        CartListBean cartListBean8 = this$0.cartListBean;
                        CartList cartList8;
                        List<CartItemsItem> cartItems3;
                        MultiTypeAdapter cartAdapter;
                        if (cartListBean8 != null && (cartList8 = cartListBean8.getCartList()) != null
                                && (cartItems3 = cartList8.getCartItems()) != null) {
                            // A cart without an item list sets a null adapter, so the cart view
                            // does not keep rows from an earlier response.
                            cartAdapter = new MultiTypeAdapter(cartItems3, 8);
                        } else {
                            cartAdapter = null;
                        }
                        n13.cartItemsList.setAdapter(cartAdapter);
                        CartListBean cartListBean9 = this$0.cartListBean;
                        CartList cartList9;
                        String couponCode2;
                        if (cartListBean9 != null && (cartList9 = cartListBean9.getCartList()) != null) {
                            couponCode2 = cartList9.getCouponCode();
                        } else {
                            couponCode2 = null;
                        }
                        // Same rule as for analytics: any code other than "", null included, is
                        // written into the coupon field and shows the delete icon (0 is
                        // View.VISIBLE). An empty code leaves the field and icon as they were; it
                        // does not hide the icon.
                        if (!Intrinsics.areEqual(couponCode2, "")) {
                            CartListBean cartListBean10 = this$0.cartListBean;
                            CartList cartList10;
                            String couponCode3;
                            if (cartListBean10 != null && (cartList10 = cartListBean10.getCartList()) != null) {
                                couponCode3 = cartList10.getCouponCode();
                            } else {
                                couponCode3 = null;
                            }
                            n13.editCoupon.setText(couponCode3);
                            View imageDelete = this$0.getBinding().imageDelete;
                            Intrinsics.checkNotNullExpressionValue(imageDelete, "binding.imageDelete");
                            imageDelete.setVisibility(0);
                        }
                        CartListBean cartListBean11 = this$0.cartListBean;
                        CartList cartList11;
                        String couponCode4;
                        if (cartListBean11 != null && (cartList11 = cartListBean11.getCartList()) != null) {
                            couponCode4 = cartList11.getCouponCode();
                        } else {
                            couponCode4 = null;
                        }
                        // appliedCoupon always takes the response's code, empty or null included,
                        // unlike the coupon field above, which is only written for non-empty
                        // codes.
                        this$0.appliedCoupon = couponCode4;
                        CartListBean cartListBean12 = this$0.cartListBean;
                        CartList cartList12;
                        Integer deliveryPlan;
                        boolean noDeliveryPlan;
                        // noDeliveryPlan is true only for a deliveryPlan that is present and equal
                        // to 0. A null plan, a missing cart list or any other number leaves it
                        // false.
                        if (cartListBean12 != null && (cartList12 = cartListBean12.getCartList()) != null
                                && (deliveryPlan = cartList12.getDeliveryPlan()) != null
                                && deliveryPlan.intValue() == 0) {
                            noDeliveryPlan = true;
                        } else {
                            noDeliveryPlan = false;
                        }
                        // isDeliveryPlanSet is only ever set to true here, never cleared, so once
                        // a cart with a non-zero or missing plan has arrived, later carts skip
                        // updateShipping. For example, deliveryPlan null gives noDeliveryPlan
                        // false, the flag turns true, and the call below is skipped.
                        if (!noDeliveryPlan) {
                            this$0.isDeliveryPlanSet = true;
                        }
                        CartListBean cartListBean13 = this$0.cartListBean;
                        List<ShippingMethodItem> shippingMethod;
                        boolean hasShippingMethods;
                        if (cartListBean13 != null && (shippingMethod = cartListBean13.getShippingMethod()) != null
                                && !shippingMethod.isEmpty()) {
                            hasShippingMethods = true;
                        } else {
                            hasShippingMethods = false;
                        }
                        // Methods are stored and scanned only when the list is non-empty.
                        // Otherwise shippingMethods, minWeight and selectedShippingId keep their
                        // earlier values, and those are what updateShipping and the adapter get.
                        if (hasShippingMethods) {
                            CartListBean cartListBean14 = this$0.cartListBean;
                            List<ShippingMethodItem> shippingMethods;
                            if (cartListBean14 != null) {
                                shippingMethods = cartListBean14.getShippingMethod();
                            } else {
                                shippingMethods = null;
                            }
                            Intrinsics.checkNotNull(shippingMethods);
                            this$0.shippingMethods = shippingMethods;
                            // The first method sets the starting minWeight and selectedShippingId,
                            // so a single method is always chosen. A null maxWeightAmount on it
                            // leaves minWeight null, and the loop then fails its non-null check.
                            String maxWeightAmount = shippingMethods.get(0).getMaxWeightAmount();
                            this$0.minWeight = maxWeightAmount != null ? m1_2.j(maxWeightAmount) : null;
                            this$0.selectedShippingId = ((ShippingMethodItem) this$0.shippingMethods.get(0)).getId();
                            // keep the shipping method with the lowest maximum weight
                            for (ShippingMethodItem shippingMethodItem : (List<ShippingMethodItem>) this$0.shippingMethods) {
                                String itemMaxWeight = shippingMethodItem.getMaxWeightAmount();
                                Integer weight;
                                if (itemMaxWeight != null) {
                                    weight = m1_2.j(itemMaxWeight);
                                } else {
                                    weight = null;
                                }
                                // Every method must carry a max weight. A null one fails this
                                // check and throws, which stops the handler before updateShipping,
                                // the shipping adapter and the price summary.
                                Intrinsics.checkNotNull(weight);
                                int intValue = weight;
                                Integer num = this$0.minWeight;
                                Intrinsics.checkNotNull(num);
                                // Strict less-than means ties keep the earlier method. The first
                                // method is compared with itself and never replaces anything.
                                // Example with weights 5, 2, 10: minWeight starts at 5 with the
                                // first id; 5<5 is false; 2<5 takes the second id with minWeight
                                // 2; 10<2 is false; so the second method is selected.
                                if (intValue < num.intValue()) {
                                    // The new minimum is recomputed from the raw string by parsing
                                    // it as a double and rounding to the nearest int, for example
                                    // "2.6" becomes 3, rather than reusing weight.
                                    this$0.minWeight = MathKt.roundToInt(Double.parseDouble(shippingMethodItem.getMaxWeightAmount()));
                                    this$0.selectedShippingId = shippingMethodItem.getId();
                                }
                            }
                        }
                        if (!this$0.isDeliveryPlanSet) {
                            // Runs only while no delivery plan has been recorded, with the id
                            // chosen above. That id may still be null if no shipping methods have
                            // ever been loaded.
                            this$0.updateShipping(this$0.selectedShippingId, false);
                        }
                        CartListBean cartListBean15 = this$0.cartListBean;
                        List<ShippingMethodItem> shippingMethod2;
                        ShippingMethodAdapter shippingMethodAdapter;
                        // The shipping adapter is built from the response's list even when that
                        // list is empty. It gets the cart's deliveryPlan, the selected id and a
                        // CheckoutCallback of kind 1. A null list sets a null adapter instead.
                        if (cartListBean15 != null && (shippingMethod2 = cartListBean15.getShippingMethod()) != null) {
                            CartListBean cartListBean16 = this$0.cartListBean;
                            CartList cartList13;
                            Integer deliveryPlan2;
                            if (cartListBean16 != null && (cartList13 = cartListBean16.getCartList()) != null) {
                                deliveryPlan2 = cartList13.getDeliveryPlan();
                            } else {
                                deliveryPlan2 = null;
                            }
                            Integer selectedShippingId = this$0.selectedShippingId;
                            CheckoutCallback listener = new CheckoutCallback(this$0, 1);
                            shippingMethodAdapter = new ShippingMethodAdapter(shippingMethod2, deliveryPlan2, selectedShippingId, listener);
                        } else {
                            shippingMethodAdapter = null;
                        }
                        n13.shippingMethodList.setAdapter(shippingMethodAdapter);
                        // priceSummaryList is shared with the default case. It is cleared first so
                        // the rows are rebuilt, never appended to. A missing value shows as the
                        // text null, because String.valueOf turns a null reference into "null".
                        ArrayList arrayList2 = this$0.priceSummaryList;
                        arrayList2.clear();
                        CartListBean cartListBean17 = this$0.cartListBean;
                        CartList cartList14;
                        String totalMrp;
                        if (cartListBean17 != null && (cartList14 = cartListBean17.getCartList()) != null) {
                            totalMrp = cartList14.getTotalMrp();
                        } else {
                            totalMrp = null;
                        }
                        arrayList2.add(new PriceSummary("Total MRP", String.valueOf(totalMrp)));
                        CartListBean cartListBean18 = this$0.cartListBean;
                        CartList cartList15;
                        String totalUnitPrice;
                        if (cartListBean18 != null && (cartList15 = cartListBean18.getCartList()) != null) {
                            totalUnitPrice = cartList15.getTotalUnitPrice();
                        } else {
                            totalUnitPrice = null;
                        }
                        arrayList2.add(new PriceSummary("Total Unit Price", String.valueOf(totalUnitPrice)));
                        CartListBean cartListBean19 = this$0.cartListBean;
                        CartList cartList16;
                        String totalDiscount;
                        if (cartListBean19 != null && (cartList16 = cartListBean19.getCartList()) != null) {
                            totalDiscount = cartList16.getTotalDiscount();
                        } else {
                            totalDiscount = null;
                        }
                        arrayList2.add(new PriceSummary("Total Discount Amount", String.valueOf(totalDiscount)));
                        CartListBean cartListBean20 = this$0.cartListBean;
                        CartList cartList17;
                        String totalDiscountPercent;
                        Integer discountPercent;
                        if (cartListBean20 != null && (cartList17 = cartListBean20.getCartList()) != null
                                && (totalDiscountPercent = cartList17.getTotalDiscountPercent()) != null) {
                            // The percent row runs the discount text through m1_2.j, then joins it
                            // with a percent sign through concatIntegerString. The default case
                            // instead passes the raw string to m1_2.m.
                            discountPercent = m1_2.j(totalDiscountPercent);
                        } else {
                            discountPercent = null;
                        }
                        arrayList2.add(new PriceSummary("Total Discount in (%)", AppUtils.concatIntegerString(discountPercent, "%")));
                        CartListBean cartListBean21 = this$0.cartListBean;
                        CartList cartList18;
                        String payableAmountWithoutTax;
                        if (cartListBean21 != null && (cartList18 = cartListBean21.getCartList()) != null) {
                            payableAmountWithoutTax = cartList18.getPayableAmountWithoutTax();
                        } else {
                            payableAmountWithoutTax = null;
                        }
                        arrayList2.add(new PriceSummary("Payable Amount Without Tax", String.valueOf(payableAmountWithoutTax)));
                        CartListBean cartListBean22 = this$0.cartListBean;
                        CartList cartList19;
                        String tax;
                        if (cartListBean22 != null && (cartList19 = cartListBean22.getCartList()) != null) {
                            tax = cartList19.getTax();
                        } else {
                            tax = null;
                        }
                        arrayList2.add(new PriceSummary("Tax", String.valueOf(tax)));
                        CartListBean cartListBean23 = this$0.cartListBean;
                        CartList cartList20;
                        String totalDiscount2;
                        if (cartListBean23 != null && (cartList20 = cartListBean23.getCartList()) != null) {
                            totalDiscount2 = cartList20.getTotalDiscount();
                        } else {
                            totalDiscount2 = null;
                        }
                        // You Saved Amount repeats totalDiscount, and Subtotal below repeats
                        // totalMrp, so each of these figures appears in two rows.
                        arrayList2.add(new PriceSummary("You Saved Amount", String.valueOf(totalDiscount2)));
                        CartListBean cartListBean24 = this$0.cartListBean;
                        CartList cartList21;
                        String totalMrp2;
                        if (cartListBean24 != null && (cartList21 = cartListBean24.getCartList()) != null) {
                            totalMrp2 = cartList21.getTotalMrp();
                        } else {
                            totalMrp2 = null;
                        }
                        arrayList2.add(new PriceSummary("Subtotal", String.valueOf(totalMrp2)));
                        CartListBean cartListBean25 = this$0.cartListBean;
                        CartList cartList22;
                        String deliveryCharge;
                        if (cartListBean25 != null && (cartList22 = cartListBean25.getCartList()) != null) {
                            deliveryCharge = cartList22.getDeliveryCharge();
                        } else {
                            deliveryCharge = null;
                        }
                        arrayList2.add(new PriceSummary("Shipping Cost", String.valueOf(deliveryCharge)));
                        // The coupon discount is held as an Object and turned into text, so its
                        // row works whatever type getTotalCouponDiscount returns.
                        Object totalCouponDiscount = null;
                        CartListBean cartListBean26 = this$0.cartListBean;
                        if (cartListBean26 != null) {
                            CartList cartList23 = cartListBean26.getCartList();
                            if (cartList23 != null) {
                                totalCouponDiscount = cartList23.getTotalCouponDiscount();
                            }
                        }
                        arrayList2.add(new PriceSummary("Discount (Coupon)", String.valueOf(totalCouponDiscount)));
                        // A fresh list adapter is created on each emission over the same shared
                        // list object.
                        n13.priceSummaryList.setAdapter(new MultiTypeListAdapter(arrayList2, 7));
                    }
                } else if (apiResult2 instanceof ErrorResult) {
                    ToastUtils.makeToast(this$0, ((ErrorResult) apiResult2).exception, 0, 3).show();
                } else {
                    Intrinsics.areEqual(apiResult2, loading);
                }
                return;
            }
            // Payment handler. The token from the response is always stored, and then
            // paymentMethodId decides the path. Method 1 with a non-empty order id opens the
            // Razorpay checkout and returns without calling placeOrder. Every other success,
            // including method 1 without an order id, calls placeOrder with the payment token.
            case 2: {
                ApiResult apiResult3 = (ApiResult) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (apiResult3 instanceof Success2) {
                    Success2 success23 = (Success2) apiResult3;
                    Integer errorcode = ((BaseResponse) success23.response).getErrorcode();
                    if (errorcode != null && errorcode.intValue() == 0) {
                        BaseResponse response = (BaseResponse) success23.response;
                        PaymentTokenBean data = (PaymentTokenBean) response.getData();
                        // Stored on every successful response, before either path runs, so the
                        // activity holds the token even when the checkout is opened instead.
                        this$0.paymentToken = data != null ? data.getPaymentToken() : null;
                        Integer num2 = this$0.paymentMethodId;
                        Integer token = null;
                        PaymentTokenBean tokenBean;
                        // A null paymentMethodId is treated as not 1 and goes straight to the
                        // token path.
                        if (num2 == null || num2.intValue() != 1) {
                            tokenBean = (PaymentTokenBean) response.getData();
                            if (tokenBean != null) {
                                token = tokenBean.getPaymentToken();
                            }
                        } else {
                            PaymentTokenBean data2 = (PaymentTokenBean) response.getData();
                            RazorPayOrder razorPayOrder;
                            String str3;
                            if (data2 != null && (razorPayOrder = data2.getRazorPayOrder()) != null) {
                                str3 = razorPayOrder.getId();
                            } else {
                                str3 = null;
                            }
                            // An order id that is null or empty counts as no order. The code then
                            // skips the checkout block and reaches placeOrder below with the
                            // payment token.
                            boolean noOrderId = str3 == null || str3.length() == 0;
                            tokenBean = (PaymentTokenBean) response.getData();
                            if (!noOrderId) {
                                RazorPayOrder razorPayOrder1;
                                PaymentNotes notes;
                                String name2;
                                // Buyer name, email and phone come from the order's notes. Any
                                // null link in the chain gives null, and org.json's put removes
                                // the key for a null value, so that prefill field is simply
                                // absent.
                                if (tokenBean != null && (razorPayOrder1 = tokenBean.getRazorPayOrder()) != null
                                        && (notes = razorPayOrder1.getNotes()) != null) {
                                    name2 = notes.getBuyerName();
                                } else {
                                    name2 = null;
                                }
                                RazorPayOrder razorPayOrder2;
                                PaymentNotes notes1;
                                String email;
                                if (tokenBean != null && (razorPayOrder2 = tokenBean.getRazorPayOrder()) != null
                                        && (notes1 = razorPayOrder2.getNotes()) != null) {
                                    email = notes1.getEmail();
                                } else {
                                    email = null;
                                }
                                RazorPayOrder razorPayOrder3;
                                PaymentNotes notes2;
                                String contact;
                                if (tokenBean != null && (razorPayOrder3 = tokenBean.getRazorPayOrder()) != null
                                        && (notes2 = razorPayOrder3.getNotes()) != null) {
                                    contact = notes2.getPhone();
                                } else {
                                    contact = null;
                                }
                                // razorpayCheckout may be null. The key and image setters are then
                                // skipped, but the checkNotNull before open throws; the catch
                                // below takes that exception and the handler returns.
                                Checkout checkout = this$0.razorpayCheckout;
                                if (checkout != null) {
                                    checkout.setKeyID("YOUR_RAZORPAY_KEY_ID");
                                }
                                Checkout checkout2 = this$0.razorpayCheckout;
                                if (checkout2 != null) {
                                    checkout2.setImage(R.drawable.splash_icon);
                                }
                                try {
                                    // Checkout options: order id and amount from the order,
                                    // currency INR, the three prefill fields, and a theme color
                                    // string, all as flat dotted keys.
                                    JSONObject jSONObject = new JSONObject();
                                    RazorPayOrder razorPayOrder4;
                                    String orderId;
                                    if (tokenBean != null && (razorPayOrder4 = tokenBean.getRazorPayOrder()) != null) {
                                        orderId = razorPayOrder4.getId();
                                    } else {
                                        orderId = null;
                                    }
                                    jSONObject.put("order_id", orderId);
                                    Object amount = null;
                                    if (tokenBean != null) {
                                        RazorPayOrder razorPayOrder5 = tokenBean.getRazorPayOrder();
                                        if (razorPayOrder5 != null) {
                                            amount = razorPayOrder5.getAmount();
                                        }
                                    }
                                    // amount goes in as whatever getAmount returns, with no
                                    // conversion; a null amount removes the key like the prefill
                                    // fields.
                                    jSONObject.put("amount", amount);
                                    jSONObject.put("currency", "INR");
                                    jSONObject.put("prefill.name", name2);
                                    jSONObject.put("prefill.email", email);
                                    jSONObject.put("prefill.contact", contact);
                                    jSONObject.put("theme.color", "#295740");
                                    Checkout checkout3 = this$0.razorpayCheckout;
                                    Intrinsics.checkNotNull(checkout3);
                                    // The handler returns right after opening, so placeOrder below
                                    // is never reached on this path.
                                    checkout3.open(this$0, jSONObject);
                                    return;
                                } catch (Exception unused) {
                                    return;
                                }
                            }
                            if (tokenBean != null) {
                                token = tokenBean.getPaymentToken();
                            }
                        }
                        // The first argument is always the literal "-". token is the response's
                        // payment token, or null when the response data is missing.
                        this$0.placeOrder("-", token);
                    }
                } else if (apiResult3 instanceof ErrorResult) {
                    // A failed token request only toasts the error text; paymentToken keeps its
                    // previous value.
                    ToastUtils.makeToast(this$0, ((ErrorResult) apiResult3).exception, 0, 3).show();
                } else {
                    Intrinsics.areEqual(apiResult3, loading);
                }
                return;
            }
            // Reached for every kind other than 0, 1 and 2. On success it clears the applied
            // coupon, its field and its delete icon, then redraws amounts, cart items and the
            // price summary from a ShippingBean. cartListBean, shipping selection and the
            // analytics event are left unchanged.
            default: {
                ApiResult apiResult4 = (ApiResult) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (apiResult4 instanceof Success2) {
                    Success2 success24 = (Success2) apiResult4;
                    Integer errorcode = ((BaseResponse) success24.response).getErrorcode();
                    if (errorcode != null && errorcode.intValue() == 0) {
                        BaseResponse response = (BaseResponse) success24.response;
                        // data is cast to ShippingBean only after the icon is hidden and the
                        // coupon cleared, so a payload of another type throws after those changes
                        // are made.
                        Object data = response.getData();
                        View imageDelete2 = this$0.getBinding().imageDelete;
                        Intrinsics.checkNotNullExpressionValue(imageDelete2, "binding.imageDelete");
                        imageDelete2.setVisibility(8);
                        CheckoutBinding n14 = this$0.getBinding();
                        // appliedCoupon becomes the empty string, the value case 1 treats as no
                        // coupon.
                        this$0.appliedCoupon = "";
                        n14.editCoupon.setText("");
                        ShippingBean shippingBean = (ShippingBean) data;
                        Cart cart;
                        String payableAmount;
                        if (shippingBean != null && (cart = shippingBean.getCartList()) != null) {
                            payableAmount = cart.getPayableAmount();
                        } else {
                            payableAmount = null;
                        }
                        n14.textPayableAmount.setText(AppUtils.concatTwoStrings("\u20b9 ", payableAmount));
                        Cart cart1;
                        String payableAmount1;
                        if (shippingBean != null && (cart1 = shippingBean.getCartList()) != null) {
                            payableAmount1 = cart1.getPayableAmount();
                        } else {
                            payableAmount1 = null;
                        }
                        // payableAmount is updated from the same response. Case 1 writes this
                        // field too, so the latest response from either case wins.
                        this$0.payableAmount = payableAmount1;
                        Cart cart2;
                        String payableAmount2;
                        if (shippingBean != null && (cart2 = shippingBean.getCartList()) != null) {
                            payableAmount2 = cart2.getPayableAmount();
                        } else {
                            payableAmount2 = null;
                        }
                        n14.textTotalAmount.setText(AppUtils.concatTwoStrings("\u20b9 ", payableAmount2));
                        Cart cart3;
                        List<CartItemsItem> cartItems;
                        MultiTypeAdapter cartAdapter;
                        if (shippingBean != null && (cart3 = shippingBean.getCartList()) != null
                                && (cartItems = cart3.getCartItems()) != null) {
                            // As in case 1, a missing item list sets a null adapter and the cart
                            // view does not keep older rows.
                            cartAdapter = new MultiTypeAdapter(cartItems, 8);
                        } else {
                            cartAdapter = null;
                        }
                        n14.cartItemsList.setAdapter(cartAdapter);
                        // Same clear-and-rebuild as in case 1, but here Tax comes after Subtotal,
                        // and the percent row uses m1_2.m on the raw string. A missing value still
                        // shows as the text null.
                        ArrayList arrayList3 = this$0.priceSummaryList;
                        arrayList3.clear();
                        Cart cart4;
                        String totalMrp;
                        if (shippingBean != null && (cart4 = shippingBean.getCartList()) != null) {
                            totalMrp = cart4.getTotalMrp();
                        } else {
                            totalMrp = null;
                        }
                        arrayList3.add(new PriceSummary("Total MRP", String.valueOf(totalMrp)));
                        Cart cart5;
                        String totalUnitPrice;
                        if (shippingBean != null && (cart5 = shippingBean.getCartList()) != null) {
                            totalUnitPrice = cart5.getTotalUnitPrice();
                        } else {
                            totalUnitPrice = null;
                        }
                        arrayList3.add(new PriceSummary("Total Unit Price", String.valueOf(totalUnitPrice)));
                        Cart cart6;
                        String totalDiscount;
                        if (shippingBean != null && (cart6 = shippingBean.getCartList()) != null) {
                            totalDiscount = cart6.getTotalDiscount();
                        } else {
                            totalDiscount = null;
                        }
                        arrayList3.add(new PriceSummary("Total Discount Amount", String.valueOf(totalDiscount)));
                        Cart cart7;
                        String totalDiscountPercent;
                        if (shippingBean != null && (cart7 = shippingBean.getCartList()) != null) {
                            totalDiscountPercent = cart7.getTotalDiscountPercent();
                        } else {
                            totalDiscountPercent = null;
                        }
                        String m8 = m1_2.m(totalDiscountPercent, "%");
                        arrayList3.add(new PriceSummary("Total Discount in (%)", m8));
                        Cart cart8;
                        String payableAmountWithoutTax;
                        if (shippingBean != null && (cart8 = shippingBean.getCartList()) != null) {
                            payableAmountWithoutTax = cart8.getPayableAmountWithoutTax();
                        } else {
                            payableAmountWithoutTax = null;
                        }
                        arrayList3.add(new PriceSummary("Payable Amount Without Tax", String.valueOf(payableAmountWithoutTax)));
                        Cart cart9;
                        String totalDiscount2;
                        if (shippingBean != null && (cart9 = shippingBean.getCartList()) != null) {
                            totalDiscount2 = cart9.getTotalDiscount();
                        } else {
                            totalDiscount2 = null;
                        }
                        arrayList3.add(new PriceSummary("You Saved Amount", String.valueOf(totalDiscount2)));
                        Cart cart10;
                        String totalMrp2;
                        if (shippingBean != null && (cart10 = shippingBean.getCartList()) != null) {
                            totalMrp2 = cart10.getTotalMrp();
                        } else {
                            totalMrp2 = null;
                        }
                        arrayList3.add(new PriceSummary("Subtotal", String.valueOf(totalMrp2)));
                        Cart cart11;
                        String tax;
                        if (shippingBean != null && (cart11 = shippingBean.getCartList()) != null) {
                            tax = cart11.getTax();
                        } else {
                            tax = null;
                        }
                        arrayList3.add(new PriceSummary("Tax", String.valueOf(tax)));
                        Cart cart12;
                        String deliveryCharge;
                        if (shippingBean != null && (cart12 = shippingBean.getCartList()) != null) {
                            deliveryCharge = cart12.getDeliveryCharge();
                        } else {
                            deliveryCharge = null;
                        }
                        arrayList3.add(new PriceSummary("Shipping Cost", String.valueOf(deliveryCharge)));
                        Object totalCouponDiscount = null;
                        if (shippingBean != null) {
                            Cart cart13 = shippingBean.getCartList();
                            if (cart13 != null) {
                                totalCouponDiscount = cart13.getTotalCouponDiscount();
                            }
                        }
                        arrayList3.add(new PriceSummary("Discount (Coupon)", String.valueOf(totalCouponDiscount)));
                        // Success ends with the server's message in a toast, after all views are
                        // updated.
                        n14.priceSummaryList.setAdapter(new MultiTypeListAdapter(arrayList3, 7));
                        // The server's message is shown on success. The error branch below shows
                        // the error message instead.
                        ToastUtils.makeToast(this$0, response.getMessage(), 0, 1).show();
                    }
                } else if (apiResult4 instanceof ErrorResult) {
                    // On failure only the toast and the log call happen. The coupon field, delete
                    // icon, totals and summary all stay as they were.
                    Logger2 logger = LoggerHolder.instance;
                    // the error message is read but not passed on to the logger
                    String message = ((ErrorResult) apiResult4).exception;
                    ToastUtils.makeToast(this$0, message, 0, 3).show();
                    Object[] args = new Object[0];
                    logger.getClass();
                    // logError is called with the empty argument array built above.
                    Logger2.logError(args);
                } else {
                    Intrinsics.areEqual(apiResult4, loading);
                }
                return;
            }
        }
    }

    /**
     * Stores the handler selector and the screen. kind is not checked, so any int is accepted, and
     * values other than 0, 1 and 2 use the default handler.
     */
    public CheckoutObserver(CheckoutActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
