package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * Stand-in for Razorpay's checkout: no payment sheet and no network. open() answers "not paid"
 * (onPaymentError with PAYMENT_CANCELED) on the activity's PaymentResultWithDataListener, unless a
 * test's own call to {@link #payNext(String)} asked for the next checkout to succeed.
 */
public class Checkout {
    public static final int PAYMENT_CANCELED = 0;
    public static final int NETWORK_ERROR = 2;
    public static final int INVALID_OPTIONS = 3;

    /** The options of the last checkout opened, for tests to read. */
    public static JSONObject lastOptions;
    private static String nextPaymentId;

    private String keyId;
    private int image;

    public static void preload(Context context) {
    }

    /** A test's call: the next open() succeeds with this payment id, once. */
    public static void payNext(String paymentId) {
        nextPaymentId = paymentId;
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void open(Activity activity, JSONObject options) {
        lastOptions = options;
        final String paymentId = nextPaymentId;
        nextPaymentId = null;
        if (!(activity instanceof PaymentResultWithDataListener)) return;
        final PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        final PaymentData data = new PaymentData(paymentId, options.optString("order_id", null));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (paymentId != null) {
                    listener.onPaymentSuccess(paymentId, data);
                } else {
                    listener.onPaymentError(PAYMENT_CANCELED, "Payment cancelled", data);
                }
            }
        });
    }
}
