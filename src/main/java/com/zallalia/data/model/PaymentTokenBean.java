/*
 * Gson model pairing a numeric "payment_token" with a nested object under "razor_pay_order" that
 * is bound to RazorPayOrder.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class PaymentTokenBean {

    /**
     * Boxed Integer: an absent key gives null, and a token beyond Integer range or with a fraction
     * fails parsing.
     */
    @SerializedName("payment_token")
    private Integer paymentToken;

    @SerializedName("razor_pay_order")
    private RazorPayOrder razorPayOrder;

    public final Integer getPaymentToken() {
        return this.paymentToken;
    }

    public final RazorPayOrder getRazorPayOrder() {
        return this.razorPayOrder;
    }

    public final void setPaymentToken(Integer paymentToken) {
        this.paymentToken = paymentToken;
    }

    public final void setRazorPayOrder(RazorPayOrder razorPayOrder) {
        this.razorPayOrder = razorPayOrder;
    }
}
