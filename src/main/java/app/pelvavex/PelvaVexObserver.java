/*
 * Reacts to API results for the plan screen, with the branch chosen by the action code. Action 0
 * handles the saved crop plan. On success it logs crop_map_satellite_added, opens the thank-you
 * screen with the server's message and clears the task. On error it hands the exception to the
 * activity. Any other action handles the payment-token response. It stores the token on the
 * activity, then either completes the payment directly when no order id came back, or configures
 * the activity's Checkout and opens it with the order's id, amount and buyer details. Loading
 * results take no action in either branch.
 */
package app.pelvavex;

import com.google.firebase.analytics.FirebaseAnalytics;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.CreateFarmResponse;
import com.zallalia.data.model.PaymentNotes;
import com.zallalia.data.model.PaymentTokenBean;
import com.zallalia.data.model.RazorPayOrder;
import com.zallalia.data.model.User;
import com.zallalia.ui.miriRoPlan.MiriRoPlanActivity;
import com.zallalia.ui.thankYou.ThankyouActivity;
import com.criyagen.R;
import com.razorpay.Checkout;

import org.json.JSONObject;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;


import kotlin.jvm.internal.Intrinsics;

public final class PelvaVexObserver implements Observer<Object> {
    // 0 = crop plan saved result, anything else = payment token result
    public final int action;
    public final MiriRoPlanActivity activity;

    public PelvaVexObserver(MiriRoPlanActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Loading loading = Loading.INSTANCE;
        MiriRoPlanActivity activity = this.activity;
        switch (action) {
            case 0: {
                // The cast assumes the observed live data emits ApiResult values. Any other type
                // throws ClassCastException.
                ApiResult result = (ApiResult) value;
                if (result instanceof Success2) {
                    Bundle bundle = new Bundle();
                    CreateFarmResponse farm = activity.createFarmResponse;
                    bundle.putString("FarmID", String.valueOf(farm != null ? farm.getFarmId() : null));
                    bundle.putString("CropName", activity.cropName);
                    bundle.putString("CropSowingDate", activity.cropSowingDate);
                    bundle.putString("CropAcre", activity.cropAcre);
                    String analyticsUserId = String.valueOf(activity.userId);
                    User user = activity.user;
                    String name = user != null ? user.getName() : null;
                    User stateUser = activity.user;
                    String location = String.valueOf(stateUser != null ? stateUser.getStateId() : null);
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
                    analytics.setUserId(analyticsUserId);
                    analytics.setUserProperty("Name", name);
                    analytics.setUserProperty("Location", location);
                    analytics.logEvent("crop_map_satellite_added", bundle);
                    // The server's message from the success response is passed to ThankyouActivity
                    // as "msg", with From set to CROP_PLAN.
                    activity.startActivity(new Intent(activity, ThankyouActivity.class).putExtra("From", "CROP_PLAN")
                            .putExtra("msg", ((BaseResponse) ((Success2) result).response).getMessage()));
                    // finishAffinity closes this activity and the ones below it in the task, so
                    // Back does not lead into the plan flow again.
                    activity.finishAffinity();
                } else if (result instanceof ErrorResult) {
                    // On error the exception goes to the activity's own showError display, and no
                    // analytics event is logged.
                    activity.showError(((ErrorResult) result).exception);
                } else {
                    Intrinsics.areEqual(result, loading);
                }
                return;
            }
            default: {
                ApiResult result = (ApiResult) value;
                if (result instanceof Success2) {
                    Success2 success = (Success2) result;
                    PaymentTokenBean data = (PaymentTokenBean) ((BaseResponse) success.response).getData();
                    // The token is kept on the activity on both the direct and checkout paths. It
                    // is null when the response has no data.
                    activity.paymentToken = data != null ? data.getPaymentToken() : null;
                    BaseResponse response = (BaseResponse) success.response;
                    PaymentTokenBean orderData = (PaymentTokenBean) response.getData();
                    RazorPayOrder order;
                    String orderId;
                    if (orderData != null && (order = orderData.getRazorPayOrder()) != null) {
                        orderId = order.getId();
                    } else {
                        orderId = null;
                    }
                    // A null order id and an empty one both count as no order. For example, ""
                    // takes the direct completion path with "-" as the first argument.
                    boolean noOrder = orderId == null || orderId.length() == 0;
                    PaymentTokenBean paymentData = (PaymentTokenBean) response.getData();
                    if (noOrder) {
                        // without a Razorpay order the checkout is skipped
                        activity.completePayment("-", paymentData != null ? paymentData.getPaymentToken() : null);
                    } else {
                        RazorPayOrder nameOrder;
                        PaymentNotes nameNotes;
                        // Buyer name, email and phone are each read from the order's notes. Each
                        // is null if the data, the order or the notes are missing.
                        String buyerName;
                        if (paymentData != null && (nameOrder = paymentData.getRazorPayOrder()) != null
                                && (nameNotes = nameOrder.getNotes()) != null) {
                            buyerName = nameNotes.getBuyerName();
                        } else {
                            buyerName = null;
                        }
                        RazorPayOrder emailOrder;
                        PaymentNotes emailNotes;
                        String email;
                        if (paymentData != null && (emailOrder = paymentData.getRazorPayOrder()) != null
                                && (emailNotes = emailOrder.getNotes()) != null) {
                            email = emailNotes.getEmail();
                        } else {
                            email = null;
                        }
                        RazorPayOrder phoneOrder;
                        PaymentNotes phoneNotes;
                        String phone;
                        if (paymentData != null && (phoneOrder = paymentData.getRazorPayOrder()) != null
                                && (phoneNotes = phoneOrder.getNotes()) != null) {
                            phone = phoneNotes.getPhone();
                        } else {
                            phone = null;
                        }
                        Checkout checkout = activity.checkout;
                        // The key and logo are set only when the activity holds a Checkout, and
                        // always before open is called.
                        if (checkout != null) {
                            checkout.setKeyID("YOUR_RAZORPAY_KEY_ID");
                        }
                        Checkout imageCheckout = activity.checkout;
                        if (imageCheckout != null) {
                            imageCheckout.setImage(R.drawable.splash_icon);
                        }
                        try {
                            JSONObject options = new JSONObject();
                            RazorPayOrder idOrder;
                            String checkoutOrderId;
                            if (paymentData != null && (idOrder = paymentData.getRazorPayOrder()) != null) {
                                checkoutOrderId = idOrder.getId();
                            } else {
                                checkoutOrderId = null;
                            }
                            options.put("order_id", checkoutOrderId);
                            // amount stays null when the data or order is missing. JSONObject.put
                            // with a null value removes the key rather than storing null, and the
                            // same applies to order_id and the prefill fields.
                            Integer amount = null;
                            if (paymentData != null) {
                                RazorPayOrder amountOrder = paymentData.getRazorPayOrder();
                                if (amountOrder != null) {
                                    amount = amountOrder.getAmount();
                                }
                            }
                            options.put("amount", amount);
                            // The currency is fixed, and the amount is passed exactly as the
                            // server's order gives it.
                            options.put("currency", "INR");
                            options.put("prefill.name", buyerName);
                            options.put("prefill.email", email);
                            options.put("prefill.contact", phone);
                            options.put("theme.color", "#295740");
                            Checkout openCheckout = activity.checkout;
                            // checkNotNull throws NullPointerException when the activity has no
                            // Checkout. That, like any JSON error, is caught below and shown as a
                            // short toast.
                            Intrinsics.checkNotNull(openCheckout);
                            openCheckout.open(activity, options);
                        } catch (Exception e) {
                            Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (result instanceof ErrorResult) {
                    // On the payment branch, errors are shown as a short toast rather than through
                    // showError as in action 0.
                    Toast.makeText(activity, ((ErrorResult) result).exception, Toast.LENGTH_SHORT).show();
                } else {
                    Intrinsics.areEqual(result, loading);
                }
                return;
            }
        }
    }
}
