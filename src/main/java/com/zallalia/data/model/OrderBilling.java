/*
 * Holds a shop order's payment details as Gson fills them from JSON. Every field is private with a
 * getter and no setter, so the values stay as parsed, and a key missing from the JSON leaves its
 * field null.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * How a shop order was paid. Payment mode and status arrive as free text.
 */
@Keep
public final class OrderBilling {

    @SerializedName("payment_mode")
    private String paymentMode;

    @SerializedName("payment_status")
    private String paymentStatus;

    /**
     * An Integer rather than an int, so a missing or null reference id reads as null, not 0.
     */
    @SerializedName("reference_id")
    private Integer referenceId;

    @SerializedName("transaction_id")
    private String transactionId;

    public final String getPaymentMode() {
        return this.paymentMode;
    }

    public final String getPaymentStatus() {
        return this.paymentStatus;
    }

    public final Integer getReferenceId() {
        return this.referenceId;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }
}
