/*
 * Gson-mapped payment record whose four fields are filled by reflection from their JSON keys;
 * @Keep preserves them under shrinking, and the accessors return or assign the fields unchanged.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class OrderDroneBilling {

    /**
     * Mode and status stay free-form text, and no allowed values are checked here.
     */
    @SerializedName("payment_mode")
    private String paymentMode;

    @SerializedName("payment_status")
    private String paymentStatus;

    /**
     * A boxed Integer, unlike the three Strings: an absent key stays null, and a non-integer value
     * makes Gson throw while parsing.
     */
    @SerializedName("reference_id")
    private Integer referenceId;

    @SerializedName("transaction_id")
    private String transactionId;

    public final String getPaymentMode() {
        return paymentMode;
    }

    public final String getPaymentStatus() {
        return paymentStatus;
    }

    public final Integer getReferenceId() {
        return referenceId;
    }

    public final String getTransactionId() {
        return transactionId;
    }

    public final void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public final void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public final void setReferenceId(Integer referenceId) {
        this.referenceId = referenceId;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
