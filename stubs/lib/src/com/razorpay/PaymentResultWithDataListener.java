package com.razorpay;

/** Stand-in for Razorpay's result callback, which the paying activity implements. */
public interface PaymentResultWithDataListener {
    void onPaymentSuccess(String paymentId, PaymentData paymentData);

    void onPaymentError(int code, String response, PaymentData paymentData);
}
