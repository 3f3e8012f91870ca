/*
 * Reacts to LiveData results for the coupon screen, picking its job by the action code given at
 * construction. Action 0 handles the answer to applying a coupon: on success it records an
 * analytics event, returns the coupon details through the activity result and closes the screen.
 * Any other action handles the coupon list, attaching a MultiTypeAdapter for usable coupons and a
 * ListItemsAdapter for offers that are not available. Both paths ignore Loading and show request
 * errors as toasts.
 */
package renvezo.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.CouponListBean;
import com.zallalia.data.model.CouponsItem;
import com.zallalia.data.model.NoAvailableOffers;
import com.zallalia.data.model.ShippingBean;
import com.zallalia.data.model.User;
import com.zallalia.ui.renveZo.RenveZoActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import lists.ListItemsAdapter;

import logging.Logger2;

import logging.LoggerHolder;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import toast.ToastUtils;


public final class RenveZoObserver implements Observer {

    public final int action;
    public final RenveZoActivity activity;

    public RenveZoObserver(RenveZoActivity renveZoActivity, int action) {
        this.action = action;
        this.activity = renveZoActivity;
    }

    @Override
    public final void onChanged(Object t) {
        ErrorResult errorResult;
        Loading loading = Loading.INSTANCE;
        // Used as a boolean in the list branch and set to 1 only when the non-available offers
        // list has entries.
        int hasOffers = 0;
        RenveZoActivity renveZoActivity = this.activity;
        switch (this.action) {
            case 0:
                ApiResult apiResult = (ApiResult) t;
                int flags = RenveZoActivity.FLAGS;
                Intrinsics.checkNotNullParameter(renveZoActivity, "this$0");
                if (apiResult instanceof Success2) {
                    BaseResponse status = (BaseResponse) ((Success2) apiResult).response;
                    Integer num = status.getErrorcode();
                    // A missing error code becomes -1 and so takes the failure branch.
                    int intValue = num != null ? num.intValue() : -1;
                    // A non-zero code shows the server message as a toast without a result, and the
                    // screen stays open.
                    if (intValue == 0) {

                        Object response = status.getData();

                        Bundle bundle = new Bundle();
                        // The analytics bundle carries only the coupon code, which is null when no
                        // coupon is selected.
                        CouponsItem couponsItem = renveZoActivity.selectedCoupon;
                        bundle.putString("coupon_code", couponsItem != null ? couponsItem.getCouponCode() : null);

                        String cartId = String.valueOf(renveZoActivity.cartId);
                        User user = renveZoActivity.user;
                        String userName = user != null ? user.getName() : null;
                        User user2 = renveZoActivity.user;
                        String stateId = String.valueOf(user2 != null ? user2.getStateId() : null);

                        // The cart id, not an account id, is set as the analytics user id; the
                        // name and state id become user properties before apply_coupon is logged.
                        final FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(renveZoActivity);
                        firebaseAnalytics.setUserId(cartId);
                        firebaseAnalytics.setUserProperty("Name", userName);
                        firebaseAnalytics.setUserProperty("Location", stateId);
                        firebaseAnalytics.logEvent("apply_coupon", bundle);

                        ToastUtils.makeToast(renveZoActivity, status.getMessage(), 0, 1).show();


                        Intent intent;

                        if (renveZoActivity.selectedCoupon != null) {

                            // The activity's own launch intent is reused as the result, so the
                            // extras it started with go back to the caller along with the added
                            // ones.
                            intent = renveZoActivity.getIntent();

                            CouponsItem couponsItem2 = renveZoActivity.selectedCoupon;
                            Intrinsics.checkNotNull(couponsItem2);
                            intent.putExtra("discount", couponsItem2.getDiscount());

                            CouponsItem couponsItem3 = renveZoActivity.selectedCoupon;
                            Intrinsics.checkNotNull(couponsItem3);
                            intent.putExtra("coupon_code", couponsItem3.getCouponCode());

                            // The response data is cast to ShippingBean, and a null body puts a
                            // null cart list extra.
                            ShippingBean data = (ShippingBean) response;
                            intent.putExtra("data", data != null ? data.getCartList() : null);

                        } else {
                            // With no selected coupon, the launch intent is returned without new
                            // extras.
                            intent = renveZoActivity.getIntent();
                        }
                        // -1 is Activity.RESULT_OK, and it is set before finish so the caller
                        // receives it.
                        renveZoActivity.setResult(-1, intent);

                        renveZoActivity.finish();
                    } else {
                        ToastUtils.makeToast(renveZoActivity, status.getMessage(), 0, 3).show();
                    }
                } else if (apiResult instanceof ErrorResult) {
                    errorResult = (ErrorResult) apiResult;
                    // A failed request keeps the screen open and shows the error text.
                    ToastUtils.makeToast(renveZoActivity, errorResult.exception, 0, 3).show();

                } else {
                    // Loading and any other kind of result change nothing.
                    if (Intrinsics.areEqual(apiResult, loading)) {
                        return;
                    }
                    return;
                }
                return;
            default:
                ApiResult apiResult2 = (ApiResult) t;
                int listFlags = RenveZoActivity.FLAGS;
                Intrinsics.checkNotNullParameter(renveZoActivity, "this$0");
                if (apiResult2 instanceof Success2) {
                    BaseResponse status2 = (BaseResponse) ((Success2) apiResult2).response;

                    Integer num2 = status2.getErrorcode();
                    int intValue2 = num2 != null ? num2.intValue() : -1;
                    if (intValue2 == 0) {
                        // A non-zero error code or a null data body leaves both lists as they
                        // were.
                        CouponListBean response2 = (CouponListBean) status2.getData();

                        if (response2 != null) {
                            List<CouponsItem> coupons = response2.getCoupons();
                            // A null or empty coupon list keeps whatever adapter couponsList
                            // already has.
                            boolean hasCoupons = coupons != null && !coupons.isEmpty();
                            if (hasCoupons) {
                                RecyclerView recyclerView = (RecyclerView) renveZoActivity.getBinding().couponsList;
                                List<CouponsItem> coupons2 = response2.getCoupons();
                                Intrinsics.checkNotNull(coupons2);
                                // viewType 0 makes the adapter show coupon rows, with an
                                // IndexedLambda built from index 20 and the activity as its click
                                // callback.
                                MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(coupons2, new androidx.fragment.app.IndexedLambda(20, renveZoActivity), 0);
                                recyclerView.setAdapter(multiTypeAdapter);
                            }
                            List<NoAvailableOffers> nonAvailableOffers = response2.getNonAvailableOffers();
                            if (nonAvailableOffers != null && !nonAvailableOffers.isEmpty()) {
                                hasOffers = 1;
                            }
                            if (hasOffers != 0) {
                                RecyclerView recyclerView2 = (RecyclerView) renveZoActivity.getBinding().offersList;
                                List<NoAvailableOffers> offers = response2.getNonAvailableOffers();
                                Intrinsics.checkNotNull(offers);
                                // Offers get their own list and adapter whether or not any usable
                                // coupons were found.
                                ListItemsAdapter adapter = new ListItemsAdapter(offers, 7);
                                recyclerView2.setAdapter(adapter);
                            }
                        }
                    }
                } else if (apiResult2 instanceof ErrorResult) {
                    // Load errors are logged and shown as a toast.
                    Logger2 logger = LoggerHolder.logger;
                    String message = ((ErrorResult) apiResult2).exception;
                    logger.getClass();
                    // Unlike the apply branch, the error message is logged before it is shown.
                    Logger2.logError(new Object[]{message});
                    ToastUtils.makeToast(renveZoActivity, message, 0, 3).show();
                } else {
                    if (Intrinsics.areEqual(apiResult2, loading)) {
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
