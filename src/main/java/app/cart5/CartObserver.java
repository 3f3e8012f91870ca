/*
 * Turns LiveData emissions for the cart screen into view updates on a CartActivity. Each observer
 * instance serves one data stream, and the kind given at construction chooses which branch of
 * onChanged runs. Branches 0 to 4 take an ApiResult: a Success2 drives the UI (in branches 1 to 4
 * only when the BaseResponse error code is 0), an ErrorResult is logged or shown as a toast, and
 * Loading changes nothing. Branches write back into state held by the activity, such as
 * cartListBean, cartCount, recAdapter and savedAdapter. They also build adapters whose callbacks
 * are CartProductHandler, CartItemHandler and CartItemChangeHandler instances, each tagged with
 * its own kind number.
 */
package app.cart5;


import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.CartItemsItem;
import com.zallalia.data.model.CartList;
import com.zallalia.data.model.CartListBean;
import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.RecommendedBean;
import com.zallalia.data.model.TopDealsBean;
import com.zallalia.data.model.User;
import com.zallalia.ui.cart.CartActivity;
import com.google.android.gms.internal.measurement.m1_2;

import app.ui.binding.ScreenProviderBinding;


import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import kotlin.collections.EmptyList;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterator;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import kotlin.jvm.internal.Intrinsics;

import app.holder.CartAdapter;
import app.cartlist.ProductListAdapter;

import logging.Logger2;
import logging.LoggerHolder;
import toast.ToastUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * One class serves several unrelated streams. A kind that does not match the stream makes
 * onChanged cast the emitted value to the wrong type, which throws ClassCastException for any
 * non-null value.
 */
public final class CartObserver implements Observer {
    /**
     * Branch selector: 0 is a cart list load, 1 a response that only shows its message, 2
     * recommended products, 3 a CartListBean response that also shows its message, 4 a
     * TopDealsBean that fills the saved list, 5 a PagedList, and any other value a Boolean for the
     * more section.
     */
    public final int kind;
    /**
     * Screen whose binding and fields every branch reads and writes; it is also the Context for
     * toasts and analytics.
     */
    public final CartActivity activity;

    /**
     * Nothing checks kind here, so any value outside 0 to 5 falls to the Boolean branch of
     * onChanged.
     */
    public CartObserver(CartActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Each case ends in return, so exactly one branch runs per emission, and the value's runtime
     * type must match what that branch casts it to.
     */
    @Override
    public final void onChanged(Object value) {
        // Loading is only compared against and never acted on, so a Loading emission leaves the
        // screen as it is in every ApiResult branch.
        Loading loading = Loading.INSTANCE;
        int mode = kind;
        // This stays null when the bean, its CartList or the items list is missing. In branches 0
        // and 3, setAdapter(null) then detaches the adapter from listView instead of keeping the
        // old rows.
        CartAdapter adapter = null;
        // 8 is View.GONE. Only the default branch changes it, to 0, which is View.VISIBLE.
        int visibility = 8;
        // Shared flag. Branch 2 clears it when there are no recommended products. Branch 3 clears
        // it unless the cart items list exists and is empty.
        int flag = 1;
        CartActivity activity = this.activity;
        // kind selects which of the cart screen's data streams this observer handles
        switch (mode) {
            case 1: {
                ApiResult result = (ApiResult) value;
                int tag = CartActivity.initMarker;
                // Kotlin null check on the captured activity. It throws before any view is touched
                // if the observer was built with a null activity; each later branch repeats the
                // same check.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result instanceof Success2) {
                    Success2 success = (Success2) result;
                    Integer errorCode = ((BaseResponse) success.response).getErrorcode();
                    // Only an error code of exactly 0 shows the server message. A null code or any
                    // other value does nothing.
                    if (errorCode != null && errorCode.intValue() == 0) {
                        ToastUtils.makeToast(activity, ((BaseResponse) success.response).getMessage(), 0, 1).show();
                    }
                } else if (result instanceof ErrorResult) {
                    Logger2 f = LoggerHolder.logger;
                    String errorMessage = ((ErrorResult) result).exception;
                    Object[] args = new Object[0];
                    f.getClass();
                    Logger2.log(args);
                } else {
                    Intrinsics.areEqual(result, loading);
                }
                return;
            }
            case 2: {
                ApiResult result2 = (ApiResult) value;
                int tag = CartActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result2 instanceof Success2) {
                    Success2 success = (Success2) result2;
                    Integer errorCode = ((BaseResponse) success.response).getErrorcode();
                    if (errorCode != null && errorCode.intValue() == 0) {
                        RecommendedBean data = (RecommendedBean) ((BaseResponse) success.response).getData();
                        List<ProductsItem> products;
                        // Any of these clears flag: null data, a null products list, or an empty
                        // one (the double negation is just isEmpty()). Example: 3 products keep
                        // flag at 1 and show the section, while 0 products hide the title,
                        // subtitle and list.
                        if (data == null || (products = data.getProducts()) == null
                                || !!((Collection) products).isEmpty()) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            ((TextView) activity.getBinding().recommendedTitle).setVisibility(View.VISIBLE);
                            ((TextView) activity.getBinding().recommendedSubtitle).setVisibility(View.VISIBLE);
                            activity.getBinding().recommendedList.setVisibility(View.VISIBLE);
                            // The list is read again from data. checkNotNull only restates what
                            // the flag test above already guaranteed.
                            List<ProductsItem> products1 = data.getProducts();
                            Intrinsics.checkNotNull(products1);
                            CartProductHandler productHandler1 = new CartProductHandler(activity, 2);
                            CartProductHandler productHandler3 = new CartProductHandler(activity, 3);
                            CartItemChangeHandler itemChangeHandler = new CartItemChangeHandler(activity, 3);
                            // The adapter is kept on activity.recAdapter. Its handler kinds 2, 3
                            // and 3 and the trailing 1 differ from the 0, 1, 2 and 0 that branch 4
                            // passes for the saved list.
                            activity.recAdapter = new ProductListAdapter(products1, productHandler1, productHandler3, itemChangeHandler, 1);
                            RecyclerView view = activity.getBinding().recommendedList;
                            ProductListAdapter recAdapter = activity.recAdapter;
                            // Kotlin's lateinit read check. It cannot fire right after the
                            // assignment above.
                            if (recAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("recAdapter");
                                throw null;
                            }
                            view.setAdapter(recAdapter);
                        } else {
                            ((TextView) activity.getBinding().recommendedTitle).setVisibility(View.GONE);
                            ((TextView) activity.getBinding().recommendedSubtitle).setVisibility(View.GONE);
                            activity.getBinding().recommendedList.setVisibility(View.GONE);
                        }
                    }
                } else if (result2 instanceof ErrorResult) {
                    Logger2 logger = LoggerHolder.logger;
                    String message = ((ErrorResult) result2).exception;
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger2.log(args);
                } else {
                    Intrinsics.areEqual(result2, loading);
                }
                return;
            }
            case 3: {
                ApiResult result3 = (ApiResult) value;
                int tag = CartActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result3 instanceof Success2) {
                    Success2 success = (Success2) result3;
                    Integer errorCode = ((BaseResponse) success.response).getErrorcode();
                    if (errorCode != null && errorCode.intValue() == 0) {
                        BaseResponse response = (BaseResponse) success.response;
                        Object data = response.getData();
                        // The server message is shown as a toast before any view changes, on every
                        // zero-code success in this branch.
                        ToastUtils.makeToast(activity, response.getMessage(), 0, 1).show();
                        CartListBean bean = (CartListBean) data;
                        // Here the count comes from the bean itself, while branch 0 reads it from
                        // the nested CartList. A null bean makes cartCount null.
                        activity.cartCount = bean != null ? bean.getCartCount() : null;
                        CartList cartList;
                        List<CartItemsItem> cartItems;
                        // flag stays 1 only when the items list exists and is empty. A null bean,
                        // null CartList or null list counts as not empty, so the price layout is
                        // shown. Example: 0 items show the empty-cart view, 2 items show the price
                        // layout.
                        if (bean == null || (cartList = bean.getCartList()) == null
                                || (cartItems = cartList.getCartItems()) == null || !cartItems.isEmpty()) {
                            flag = 0;
                        }
                        View emptyCart = (ConstraintLayout) activity.getBinding().emptyCart;
                        // Kotlin check that the binding returned a non-null view; otherwise it
                        // throws with the given name.
                        Intrinsics.checkNotNullExpressionValue(emptyCart, "binding.emptyCart");
                        if (flag != 0) {
                            emptyCart.setVisibility(View.VISIBLE);
                            View priceLay = (ConstraintLayout) activity.getBinding().priceLay;
                            Intrinsics.checkNotNullExpressionValue(priceLay, "binding.priceLay");
                            priceLay.setVisibility(View.GONE);
                        } else {
                            emptyCart.setVisibility(View.GONE);
                            View priceLay = (ConstraintLayout) activity.getBinding().priceLay;
                            Intrinsics.checkNotNullExpressionValue(priceLay, "binding.priceLay");
                            priceLay.setVisibility(View.VISIBLE);
                        }
                        ScreenProviderBinding binding = activity.getBinding();
                        TextView l = (TextView) binding.labelOne;
                        CartList cartList1;
                        String totalDiscount;
                        if (bean != null && (cartList1 = bean.getCartList()) != null) {
                            totalDiscount = cartList1.getTotalDiscount();
                        } else {
                            totalDiscount = null;
                        }
                        // The rupee prefix, the total discount (null when the bean or CartList is
                        // missing) and labelOne are passed to m1_2.z. labelSeven gets the payable
                        // amount the same way below.
                        m1_2.z("₹ ", totalDiscount, l);
                        TextView r = (TextView) binding.labelSeven;
                        CartList cartList2;
                        String payableAmount;
                        if (bean != null && (cartList2 = bean.getCartList()) != null) {
                            payableAmount = cartList2.getPayableAmount();
                        } else {
                            payableAmount = null;
                        }
                        m1_2.z("₹ ", payableAmount, r);
                        RecyclerView view = (RecyclerView) binding.listView;
                        if (bean != null) {
                            CartList cartList3 = bean.getCartList();
                            if (cartList3 != null) {
                                List<CartItemsItem> cartItems1 = cartList3.getCartItems();
                                if (cartItems1 != null) {
                                    // The adapter is built only when bean, CartList and items are
                                    // all present. Its handler kinds 4, 9 and 10 differ from the
                                    // 1, 0 and 1 that branch 0 uses for the same CartAdapter.
                                    CartItemHandler itemHandler = new CartItemHandler(activity, 4);
                                    CartItemChangeHandler itemChangeHandler = new CartItemChangeHandler(activity, 9);
                                    CartItemChangeHandler itemChangeHandler1 = new CartItemChangeHandler(activity, 10);
                                    adapter = new CartAdapter(cartItems1, itemHandler, itemChangeHandler, itemChangeHandler1);
                                }
                            }
                        }
                        view.setAdapter(adapter);
                    }
                } else if (result3 instanceof ErrorResult) {
                    // Unlike branches 0, 1, 2 and 4, this branch shows the error text to the user
                    // as a toast instead of logging it.
                    ToastUtils.makeToast(activity, ((ErrorResult) result3).exception, 0, 3).show();
                } else {
                    Intrinsics.areEqual(result3, loading);
                }
                return;
            }
            case 0: {
                ApiResult result4 = (ApiResult) value;
                int tag = CartActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result4 instanceof Success2) {
                    // This branch does no error-code check. Any Success2 replaces
                    // activity.cartListBean, even when its data is null.
                    activity.cartListBean = (CartListBean) ((BaseResponse) ((Success2) result4).response).getData();
                    ScreenProviderBinding binding = activity.getBinding();
                    CartListBean cartBean = activity.cartListBean;
                    CartList cartList;
                    Integer cartCount;
                    // isEmpty is 1 only when the count is present and exactly 0. A null bean,
                    // CartList or count gives 0 and takes the non-empty path. Example: count 0
                    // shows the empty cart, while count 3 or a null count shows the price and
                    // checkout layouts.
                    int isEmpty;
                    if (cartBean != null && (cartList = cartBean.getCartList()) != null
                            && (cartCount = cartList.getCartCount()) != null && cartCount.intValue() == 0) {
                        isEmpty = 1;
                    } else {
                        isEmpty = 0;
                    }
                    if (isEmpty == 0) {
                        Bundle bundle = new Bundle();
                        String cartId = String.valueOf(activity.userId);
                        User user = activity.user;
                        String name = user != null ? user.getName() : null;
                        User user2 = activity.user;
                        // String.valueOf turns a missing user's state id into the text "null".
                        // name stays null when there is no user.
                        String stateIdText = String.valueOf(user2 != null ? user2.getStateId() : null);
                        // Sets the analytics user id and two user properties, then logs view_cart
                        // with an empty Bundle. This happens on every emission that takes the
                        // non-empty path.
                        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
                        analytics.setUserId(cartId);
                        analytics.setUserProperty("Name", name);
                        analytics.setUserProperty("Location", stateIdText);
                        analytics.logEvent("view_cart", bundle);
                        ((ConstraintLayout) activity.getBinding().emptyCart).setVisibility(View.GONE);
                        ((ConstraintLayout) activity.getBinding().priceLay).setVisibility(View.VISIBLE);
                        ((ConstraintLayout) activity.getBinding().checkoutLay).setVisibility(View.VISIBLE);
                        CartListBean cartBean1 = activity.cartListBean;
                        CartList cartList1;
                        Integer cartCount1;
                        if (cartBean1 != null && (cartList1 = cartBean1.getCartList()) != null) {
                            cartCount1 = cartList1.getCartCount();
                        } else {
                            cartCount1 = null;
                        }
                        // Unlike branch 3, the count is taken from the nested CartList.
                        activity.cartCount = cartCount1;
                        CartListBean cartBean2 = activity.cartListBean;
                        CartList cartList2;
                        String couponCode;
                        if (cartBean2 != null && (cartList2 = cartBean2.getCartList()) != null) {
                            couponCode = cartList2.getCouponCode();
                        } else {
                            couponCode = null;
                        }
                        // hide the savings line only when no coupon code and no coupon discount are present
                        label91: {
                            // areEqual is null-safe, so a null coupon code does not equal "" and
                            // goes straight to the applied-coupon text. The savings line is hidden
                            // only when the code is "" and the discount string is exactly "0.00".
                            // Example: "" with "25.00" still shows "You saved ₹ 25.00 with Coupon
                            // ".
                            if (Intrinsics.areEqual(couponCode, "")) {
                                CartListBean cartBean3 = activity.cartListBean;
                                CartList cartList3;
                                String totalCouponDiscount;
                                if (cartBean3 != null && (cartList3 = cartBean3.getCartList()) != null) {
                                    totalCouponDiscount = cartList3.getTotalCouponDiscount();
                                } else {
                                    totalCouponDiscount = null;
                                }
                                if (Intrinsics.areEqual(totalCouponDiscount, "0.00")) {
                                    ((TextView) activity.getBinding().couponSavedText).setVisibility(View.GONE);
                                    // Leaving the labelled block skips the applied-coupon text
                                    // that follows, so the title keeps whatever text it already
                                    // had.
                                    break label91;
                                }
                            }
                            ((TextView) activity.getBinding().couponTitle).setText("Coupon Applied");
                            TextView caption = (TextView) activity.getBinding().couponSavedText;
                            CartListBean cartBean3 = activity.cartListBean;
                            CartList cartList3;
                            String totalCouponDiscount;
                            if (cartBean3 != null && (cartList3 = cartBean3.getCartList()) != null) {
                                totalCouponDiscount = cartList3.getTotalCouponDiscount();
                            } else {
                                totalCouponDiscount = null;
                            }
                            CartListBean cartBean4 = activity.cartListBean;
                            CartList cartList4;
                            String couponCode1;
                            if (cartBean4 != null && (cartList4 = cartBean4.getCartList()) != null) {
                                couponCode1 = cartList4.getCouponCode();
                            } else {
                                couponCode1 = null;
                            }
                            // Example: a discount of "50.00" and code "SAVE10" give "You saved ₹
                            // 50.00 with Coupon SAVE10". Any null part prints as null.
                            caption.setText("You saved ₹ " + totalCouponDiscount + " with Coupon " + couponCode1);
                            ((TextView) activity.getBinding().couponSavedText).setVisibility(View.VISIBLE);
                        }
                        TextView l = (TextView) binding.labelOne;
                        CartListBean cartBean3 = activity.cartListBean;
                        CartList cartList3;
                        String totalDiscount;
                        if (cartBean3 != null && (cartList3 = cartBean3.getCartList()) != null) {
                            totalDiscount = cartList3.getTotalDiscount();
                        } else {
                            totalDiscount = null;
                        }
                        // Same m1_2.z calls as branch 3, this time reading the totals from
                        // activity.cartListBean.
                        m1_2.z("₹ ", totalDiscount, l);
                        TextView r = (TextView) binding.labelSeven;
                        CartListBean cartBean4 = activity.cartListBean;
                        CartList cartList4;
                        String payableAmount;
                        if (cartBean4 != null && (cartList4 = cartBean4.getCartList()) != null) {
                            payableAmount = cartList4.getPayableAmount();
                        } else {
                            payableAmount = null;
                        }
                        m1_2.z("₹ ", payableAmount, r);
                        RecyclerView view = (RecyclerView) binding.listView;
                        CartListBean cartBean5 = activity.cartListBean;
                        if (cartBean5 != null) {
                            CartList cartList5 = cartBean5.getCartList();
                            if (cartList5 != null) {
                                List<CartItemsItem> cartItems = cartList5.getCartItems();
                                if (cartItems != null) {
                                    // Same CartAdapter as branch 3, but with handler kinds 1, 0
                                    // and 1. When any link in the chain is null, the adapter stays
                                    // null.
                                    CartItemHandler itemHandler = new CartItemHandler(activity, 1);
                                    CartItemChangeHandler itemChangeHandler = new CartItemChangeHandler(activity, 0);
                                    CartItemChangeHandler itemChangeHandler1 = new CartItemChangeHandler(activity, 1);
                                    adapter = new CartAdapter(cartItems, itemHandler, itemChangeHandler, itemChangeHandler1);
                                }
                            }
                        }
                        view.setAdapter(adapter);
                        // A second analytics event lists every cart item by position. When the
                        // list is missing, EmptyList is iterated and an empty bundle is still
                        // logged.
                        Bundle bundle1 = new Bundle();
                        CartListBean cartBean6 = activity.cartListBean;
                        CartList cartList6;
                        List<CartItemsItem> cartItems;
                        Iterable iterable;
                        if (cartBean6 != null && (cartList6 = cartBean6.getCartList()) != null
                                && (cartItems = cartList6.getCartItems()) != null) {
                            iterable = (Iterable) cartItems;
                        } else {
                            iterable = EmptyList.INSTANCE;
                        }
                        Iterator iterator = iterable.iterator();
                        // IndexingIterator wraps each element in an IndexedValue that carries its
                        // 0-based index.
                        Iterator indexed = new IndexingIterator(iterator);
                        while (indexed.hasNext()) {
                            IndexedValue indexedItem = (IndexedValue) indexed.next();
                            int index = indexedItem.getIndex();
                            CartItemsItem item = (CartItemsItem) indexedItem.getValue();
                            // Positions are 1-based. Example: the item at index 0 writes its id,
                            // as text, under cart_item_1_id, and its name under the key m1_2.l
                            // builds from "cart_item_", 1 and "_name".
                            int position = index + 1;
                            bundle1.putString(m1_2.l("cart_item_", position, "_name"), item.getName());
                            bundle1.putString("cart_item_" + position + "_id", String.valueOf(item.getId()));
                        }
                        // This event goes through activity.analytics, not the FirebaseAnalytics
                        // instance fetched above.
                        activity.analytics.logEvent("user_cart_items", bundle1);
                    } else {
                        // No null checks are needed here, because this path is taken only when the
                        // bean, the CartList and the count are all non-null.
                        activity.cartCount = activity.cartListBean.getCartList().getCartCount();
                        ((ConstraintLayout) activity.getBinding().emptyCart).setVisibility(View.VISIBLE);
                        ((ConstraintLayout) activity.getBinding().priceLay).setVisibility(View.GONE);
                        ((ConstraintLayout) activity.getBinding().checkoutLay).setVisibility(View.GONE);
                    }
                } else if (result4 instanceof ErrorResult) {
                    Logger2 logger = LoggerHolder.logger;
                    String message = ((ErrorResult) result4).exception;
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger2.log(args);
                } else {
                    Intrinsics.areEqual(result4, loading);
                }
                return;
            }
            case 4: {
                ApiResult result5 = (ApiResult) value;
                int tag = CartActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result5 instanceof Success2) {
                    Success2 success = (Success2) result5;
                    Integer errorCode = ((BaseResponse) success.response).getErrorcode();
                    if (errorCode != null && errorCode.intValue() == 0) {
                        TopDealsBean data = (TopDealsBean) ((BaseResponse) success.response).getData();
                        List<ProductsItem> products;
                        // hasItems is the positive form of branch 2's test: it is 1 only for a
                        // non-null, non-empty product list.
                        int hasItems;
                        if (data != null && (products = data.getProducts()) != null
                                && !((Collection) products).isEmpty()) {
                            hasItems = 1;
                        } else {
                            hasItems = 0;
                        }
                        if (hasItems != 0) {
                            activity.getBinding().savedList.setVisibility(View.VISIBLE);
                            ((TextView) activity.getBinding().savedTitle).setVisibility(View.VISIBLE);
                            ((TextView) activity.getBinding().savedSubtitle).setVisibility(View.VISIBLE);
                            List<ProductsItem> products1 = data.getProducts();
                            Intrinsics.checkNotNull(products1);
                            CartProductHandler productHandler1 = new CartProductHandler(activity, 0);
                            CartProductHandler productHandler3 = new CartProductHandler(activity, 1);
                            CartItemChangeHandler itemChangeHandler = new CartItemChangeHandler(activity, 2);
                            // The adapter is kept on activity.savedAdapter. The lateinit check
                            // just below cannot fire right after this assignment.
                            activity.savedAdapter = new ProductListAdapter(products1, productHandler1, productHandler3, itemChangeHandler, 0);
                            RecyclerView view = activity.getBinding().savedList;
                            ProductListAdapter savedAdapter = activity.savedAdapter;
                            if (savedAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("savedAdapter");
                                throw null;
                            }
                            view.setAdapter(savedAdapter);
                        } else {
                            activity.getBinding().savedList.setVisibility(View.GONE);
                            ((TextView) activity.getBinding().savedTitle).setVisibility(View.GONE);
                            ((TextView) activity.getBinding().savedSubtitle).setVisibility(View.GONE);
                        }
                    }
                } else if (result5 instanceof ErrorResult) {
                    Logger2 logger = LoggerHolder.logger;
                    String message = ((ErrorResult) result5).exception;
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger2.log(args);
                } else {
                    Intrinsics.areEqual(result5, loading);
                }
                return;
            }
            case 5: {
                PagedList event = (PagedList) value;
                int tag = CartActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // activity.adapter must be assigned before this stream emits. Otherwise the Kotlin
                // lateinit check throws UninitializedPropertyAccessException.
                PagedListAdapter pagedAdapter = activity.adapter;
                if (pagedAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // submitList gives the PagedList to the adapter, which diffs it against the list
                // it currently shows.
                pagedAdapter.submitList(event);
                return;
            }
            default: {
                Boolean visible = (Boolean) value;
                int tag = CartActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Throws if the LiveData emits null, because the Boolean is unboxed just below.
                Intrinsics.checkNotNullExpressionValue(visible, "it");
                View view;
                // true leaves visibility at 8 (GONE) and false sets 0 (VISIBLE). moreList is the
                // target either way, and the title and subtitle take the same value. Example:
                // emitting false shows all three views.
                if (visible) {
                    view = activity.getBinding().moreList;
                } else {
                    view = activity.getBinding().moreList;
                    visibility = 0;
                }
                view.setVisibility(visibility);
                ((TextView) activity.getBinding().moreTitle).setVisibility(visibility);
                ((TextView) activity.getBinding().moreSubtitle).setVisibility(visibility);
                return;
            }
        }
    }
}
